/*
 * Contract for querying and driving a video player view. It checks whether the view is prepared,
 * playable, completed or full screen, binds a play controller and forwards player events. It also
 * offers a suspending wait on a view delegate.
 */
package unnamed

import com.zebra.video.player.videoview.PlayerEvent
import com.zebra.video.player.videoview.VideoViewDelegate
import com.zebra.video.player.videoview.ZBVideoPlayerView
import com.zebra.video.player.videoview.ZebraVideoPlayController

interface VideoPlayerCallback {
    suspend fun awaitPlayback(delegate: VideoViewDelegate): Any?

    fun isCompleted(view: ZBVideoPlayerView): Boolean

    fun isFullScreen(view: ZBVideoPlayerView): Boolean

    fun bindController(view: ZBVideoPlayerView, controller: ZebraVideoPlayController)

    fun isPlayable(view: ZBVideoPlayerView): Boolean

    fun isPrepared(view: ZBVideoPlayerView): Boolean

    fun onPlayerEvent(view: ZBVideoPlayerView, event: PlayerEvent)
}
