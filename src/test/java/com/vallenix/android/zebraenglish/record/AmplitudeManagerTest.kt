/*
 * Feeds AmplitudeManager a generator that returns a value the test sets, and advances the main
 * looper in one-second steps, collecting each level the manager reports through its callback.
 */
package com.vallenix.android.zebraenglish.record

import android.os.Looper
import com.vallenix.android.zebraenglish.record.util.AmplitudeGenerator
import com.vallenix.android.zebraenglish.record.util.AmplitudeManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The microphone level meter: once a second, the amplitude's dB mapped to level 1, 2 or 3. */
@RunWith(RobolectricTestRunner::class)
class AmplitudeManagerTest {
    @Test
    fun amplitudeMapsToLevels() {
        var amplitude = 0
        val levels = mutableListOf<Int>()
        val manager = AmplitudeManager(object : AmplitudeGenerator {
            override fun getAmplitude() = amplitude
        }) { levels += it }
        manager.start()
        // 100 -> 40 dB, 316 -> 50 dB, 1000 -> 60 dB, 2371 -> 67.5 dB, 10000 -> 80 dB; silence reports nothing
        for (a in listOf(0, 100, 316, 1000, 2371, 10000)) {
            amplitude = a
            // Each one-second step lets the manager take one reading of the amplitude set just
            // before it.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        }
        // So 40 and 50 dB give level 1, 60 and 67.5 dB give level 2, and 80 dB gives level 3.
        assertEquals(listOf(1, 1, 2, 2, 3), levels)
    }

    @Test
    fun stopEndsTheTicks() {
        val levels = mutableListOf<Int>()
        val manager = AmplitudeManager(object : AmplitudeGenerator {
            override fun getAmplitude() = 1000
        }) { levels += it }
        manager.start()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        manager.stop()
        // After the single tick at 60 dB gave level 2, three more seconds add nothing once stop
        // has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000))
        assertEquals(listOf(2), levels)
    }
}
