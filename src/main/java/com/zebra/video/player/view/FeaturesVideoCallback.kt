package com.zebra.video.player.view

/** Events of a features video view's playback. */
interface FeaturesVideoCallback {
    fun onRenderedFirstFrame()
    fun onPlayError(errorCode: Int, message: String?)
    fun onVideoSizeChanged(pixelRatio: Float, width: Int, height: Int)
    fun onCompletion()
    fun onDurationChanged(durationMs: Long)
}
