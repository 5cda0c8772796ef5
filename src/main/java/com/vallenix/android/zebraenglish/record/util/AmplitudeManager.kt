/*
 * Polls an amplitude source on a repeating timer, converts each nonzero reading to decibels and
 * reports a level from 1 to 3 through the listener. start() installs the tick handler, resets the
 * interval to 1000 and clears intervalChanged before starting the timer, so each start begins slow
 * again. The first tick after a start that reaches level 2 or above shortens the interval to 600,
 * once per start. stop() only halts the timer.
 */
package com.vallenix.android.zebraenglish.record.util

import kotlin.math.log10
import unnamed.ElapsedTicker
import unnamed.FileLogger
import unnamed.LogFormat
import unnamed.ManagedComponent

class AmplitudeManager(
    private var generator: AmplitudeGenerator?,
    private var levelListener: ((Int) -> Unit)?,
) : ManagedComponent {
    private val thresholds = arrayListOf(50.0, 67.5)
    private var intervalChanged = false

    private val timer = ElapsedTicker(1_000).apply {
        elapsed = 1_000
    }
    private var started = false

    fun start() {
        timer.onTick = f@ {
            val amplitude = generator?.getAmplitude() ?: 0
            log(" handleAmplitude: amplitude $amplitude")
            if (amplitude != 0) {
                val db = 20 * log10(amplitude.toDouble())
                log(" getLevel: db is $db")
                // Level is one more than the index of the first threshold the dB value does not
                // exceed, else 3; for example, amplitude 1000 gives 60 dB, which is above 50 but
                // not above 67.5, so level is 2.
                var level = thresholds.size + 1
                for (i in thresholds.indices) {
                    if (db <= thresholds[i]) {
                        level = i + 1
                        break
                    }
                }
                log(" handleAmplitude: level $level")
                levelListener?.invoke(level)
                if (!intervalChanged && level >= 2) {
                    changeInterval(newInterval = 600)
                    intervalChanged = true
                }
            }
        }
        changeInterval(newInterval = 1_000)
        intervalChanged = false
        timer.start()
        started = true
    }

    fun stop() {
        timer.stop()
        started = false
    }

    private fun changeInterval(newInterval: Long) {
        log("changeInterval : newInterval $newInterval")
        timer.elapsed = newInterval
    }

    companion object {
        private const val TAG = "amp_manager"

        fun log(message: String?) {
            val logger = FileLogger.instance
            logger.log(LogFormat.withTag(logger, TAG, "log: ", message))
        }
    }
}
