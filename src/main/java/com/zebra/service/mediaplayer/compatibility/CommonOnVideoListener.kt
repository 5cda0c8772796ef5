package com.zebra.service.mediaplayer.compatibility

/** Hears a player's video: its size (with the pixel aspect ratio) and its first frame on screen. */
interface CommonOnVideoListener {
    fun onVideoSizeChanged(pixelWidthHeightRatio: Float, width: Int, height: Int)

    fun onRenderedFirstFrame()
}
