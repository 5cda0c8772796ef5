package com.zebra.service.mediaplayer.compatibility

import android.view.TextureView
import androidx.lifecycle.Observer
import com.zebra.service.mediaplayer.core.state.State
import kotlinx.coroutines.flow.Flow
import unnamed.PlaybackControl
import unnamed.PlaybackInfo

/**
 * The app's common player as the video views use it: controls and state, State to observers,
 * video events to listeners, frames drawn on a TextureView, and a flow that emits once the player
 * is released.
 */
interface IZBCommonPlayer : PlaybackControl, PlaybackInfo {
    /** A null observer is ignored. */
    fun addStateObserver(observer: Observer<State>?)

    fun removeStateObserver(observer: Observer<State>?)

    fun addVideoListener(listener: CommonOnVideoListener)

    fun removeVideoListener(listener: CommonOnVideoListener)

    /** Draws the video on view; null stops drawing. */
    fun setVideoTextureView(view: TextureView?)

    /** Emits when the player is released. */
    fun releaseFlow(): Flow<Unit>

    fun release()
}
