/*
 * Implements VideoPlayerCallback by reading the player's features manager: prepared, completed and
 * full-screen all answer with the same test of whether the STATE feature is enabled. Playability
 * is always false, controller binding and player events are ignored, and awaitPlayback returns
 * null without suspending.
 */
package unnamed

import com.zebra.video.player.videoview.PlayerEvent
import com.zebra.video.player.videoview.VideoViewDelegate
import com.zebra.video.player.videoview.ZBVideoPlayerView
import com.zebra.video.player.videoview.ZebraVideoPlayController

class VideoPlayerFeatureChecker : VideoPlayerCallback {
    override fun bindController(player: ZBVideoPlayerView, playController: ZebraVideoPlayController) {

    }

    override fun isPlayable(player: ZBVideoPlayerView): Boolean {
        return false
    }

    override fun isPrepared(player: ZBVideoPlayerView): Boolean {
        // When getFeature gives null, the safe call yields null and the comparison with true gives
        // false.
        return (player.featuresManager.getFeature(PlayerFeatures.STATE) as PlayerStateFeature?)?.isEnabled() == true
    }

    override fun isCompleted(player: ZBVideoPlayerView): Boolean {
        return (player.featuresManager.getFeature(PlayerFeatures.STATE) as PlayerStateFeature?)?.isEnabled() == true
    }

    override fun isFullScreen(player: ZBVideoPlayerView): Boolean {
        return (player.featuresManager.getFeature(PlayerFeatures.STATE) as PlayerStateFeature?)?.isEnabled() == true
    }

    override fun onPlayerEvent(player: ZBVideoPlayerView, event: PlayerEvent) {
    }

    override suspend fun awaitPlayback(delegate: VideoViewDelegate): Any? {
        return null
    }

}
