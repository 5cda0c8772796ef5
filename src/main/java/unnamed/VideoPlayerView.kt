package unnamed

import android.view.TextureView

/**
 * VideoPlayerView is used to render a video and expose enough surface to control the playback process.
 */
interface VideoPlayerView : VideoPlayerControls, VideoPlayerCallbacks, VideoPlayerHost {
    /**
     * The TextureView that the video frames are rendered into.
     */
    val videoView: TextureView

    fun setMuted(mute: Boolean)

    /**
     * Suspends the calling coroutine until it returns.
     */
    suspend fun awaitReady()

    fun prepare()

    fun setVideoListener(listener: VideoListener)

    fun resetViews()
}
