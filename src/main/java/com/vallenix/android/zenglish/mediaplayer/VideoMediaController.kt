package com.vallenix.android.zenglish.mediaplayer

import android.widget.MediaController

/**
 * The controls a video view reports to: its player, errors and playback state changes
 * (1 idle, 2 buffering, 3 ready, 5 completed).
 */
interface VideoMediaController {
    fun isShowing(): Boolean
    fun setEnabled(enabled: Boolean)
    fun setMediaPlayer(player: MediaController.MediaPlayerControl?)
    fun onError(exception: Exception?)
    fun reset()
    fun onPlaybackStateChanged(playbackState: Int)
}
