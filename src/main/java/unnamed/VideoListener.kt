package unnamed

import com.zebra.service.mediaplayer.core.state.State

/** Hears a video player view's playback state. */
fun interface VideoListener {
    fun onStateChanged(state: State)
}
