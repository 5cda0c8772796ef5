package unnamed

import com.zebra.video.player.features.control.DisplayMode

/**
 * A video player's playback and controls as its page drives them. Named apart from
 * PlaybackController.java (the start/stop contract), which holds the decompiled name.
 */
interface VideoPlaybackController {
    fun getDuration(): Int
    fun getTitle(): String?
    fun isMuted(): Boolean
    fun isPrepared(): Boolean
    fun isFullScreen(): Boolean
    /**
     * Suspends, so call it from a coroutine; isFullScreen reads the state without suspending.
     */
    suspend fun toggleFullScreen(fullScreen: Boolean)
    fun isLooping(): Boolean
    fun isPlaying(): Boolean
    fun showControls(show: Boolean, playerCallback: PlayerCallback?, function: ((DisplayMode) -> Unit)?)
    fun reset()
    fun seekTo(updateTime: Int)
    fun setMuted(mute: Boolean): Boolean
    fun release()
}
