package com.vallenix.android.zebraenglish.exhibit

/**
 * Work that goes with one play of an audio: [start] as the audio starts; [cancel] as it ends,
 * with interrupt false when it played to its end and true when it was stopped before. Only the
 * first cancel after a start counts.
 */
abstract class AudioTask {
    private var running = false

    open fun start() {
        running = true
    }

    fun cancel(interrupt: Boolean) {
        if (!running) return
        running = false
        if (interrupt) onInterrupted() else onPlayedToEnd()
    }

    protected open fun onPlayedToEnd() {}

    protected open fun onInterrupted() {}
}
