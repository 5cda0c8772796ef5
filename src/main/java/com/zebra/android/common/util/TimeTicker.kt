package com.zebra.android.common.util

import android.os.Handler
import android.os.Looper
import android.os.SystemClock

/**
 * Calls onTick on the main thread every intervalMs while running. start() does nothing while it
 * already runs; stop() ends the run and clears the elapsed time, pause() ends it and keeps it,
 * and resume() runs it again only when pause() stopped it.
 */
open class TimeTicker(private val intervalMs: Long) {
    var onTick: (() -> Unit)? = null

    var isRunning: Boolean = false
        private set

    /** When the current run started (elapsedRealtime), 0 when not started. */
    var startTime: Long = 0L
        private set

    private var elapsedBefore = 0L
    private var paused = false
    private val handler = Handler(Looper.getMainLooper())

    private val tick = object : Runnable {
        override fun run() {
            if (!isRunning) return
            onTick?.invoke()
            if (isRunning) handler.postDelayed(this, intervalMs)
        }
    }

    /** Time run so far, over all runs since the last stop(). */
    open fun getElapsed(): Long =
        elapsedBefore + if (isRunning) SystemClock.elapsedRealtime() - startTime else 0L

    fun start() {
        if (isRunning) return
        paused = false
        isRunning = true
        startTime = SystemClock.elapsedRealtime()
        handler.postDelayed(tick, intervalMs)
    }

    fun pause() {
        if (!isRunning) return
        elapsedBefore = getElapsed()
        isRunning = false
        paused = true
        handler.removeCallbacks(tick)
    }

    fun resume() {
        if (paused) start()
    }

    fun stop() {
        isRunning = false
        paused = false
        handler.removeCallbacks(tick)
        elapsedBefore = 0L
        startTime = 0L
    }
}
