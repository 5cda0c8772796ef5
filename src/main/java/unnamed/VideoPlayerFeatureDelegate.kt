/*
 * Supplies default answers to the video player feature callbacks. The lock, seek and
 * picture-in-picture checks all ask whether a playback feature is registered on the view and
 * active. Autoplay is always refused, awaitPlayerReady returns null, and the event and controller
 * hooks do nothing.
 */
package unnamed

import com.zebra.video.player.videoview.PlayerEvent
import com.zebra.video.player.videoview.VideoViewDelegate
import com.zebra.video.player.videoview.ZBVideoPlayerView
import com.zebra.video.player.videoview.ZebraVideoPlayController

class VideoPlayerFeatureDelegate : VideoPlayerFeatureCallback {

    override suspend fun awaitPlayerReady(videoViewDelegate: VideoViewDelegate): Any? {
        // Returns null at once without suspending.
        return null
    }

    override fun onPlayerEvent(videoView: ZBVideoPlayerView, event: PlayerEvent) {
        // Do nothing
    }

    override fun isPlaybackLocked(videoView: ZBVideoPlayerView): Boolean {
        // The cast is to a nullable type, so a missing feature gives false instead of throwing.
        // The same lookup repeats in the next two checks, so all three answers change together.
        val playbackFeature = videoView.featuresManager.getFeature(PlaybackFeatureKey) as PlaybackFeature?
        return playbackFeature != null && playbackFeature.isActive()
    }

    override fun isSeekable(videoView: ZBVideoPlayerView): Boolean {
        val playbackFeature = videoView.featuresManager.getFeature(PlaybackFeatureKey) as PlaybackFeature?
        return playbackFeature != null && playbackFeature.isActive()
    }

    override fun isPipAllowed(videoView: ZBVideoPlayerView): Boolean {
        val playbackFeature = videoView.featuresManager.getFeature(PlaybackFeatureKey) as PlaybackFeature?
        return playbackFeature != null && playbackFeature.isActive()
    }

    override fun isAutoPlayAllowed(videoView: ZBVideoPlayerView): Boolean {
        // Refused for every view, whatever features it has.
        return false
    }

    override fun onAttachController(videoView: ZBVideoPlayerView, playController: ZebraVideoPlayController) {
        // Do nothing
    }

}
