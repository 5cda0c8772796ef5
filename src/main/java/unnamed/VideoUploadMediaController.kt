/*
 * Media controller for the video upload screen with no controls of its own: it reports never
 * showing and ignores enabling, players, errors and resets. Its only work is on playback-state
 * changes, where it resets the screen's video, music, play button and playing flag.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.MediaController
import com.vallenix.android.zebraenglish.moment.activity.ZebraVideoUploadActivity
import com.vallenix.android.zebraenglish.videoplayer.video.ExoPlayerView
import com.vallenix.android.zenglish.mediaplayer.VideoMediaController

internal class VideoUploadMediaController(private val activity: ZebraVideoUploadActivity) : VideoMediaController {

    override fun isShowing(): Boolean = false

    override fun setEnabled(enabled: Boolean) {
    }

    override fun setMediaPlayer(player: MediaController.MediaPlayerControl?) {
    }

    override fun onError(exception: Exception?) {
    }

    override fun reset() {
    }

    /**
     * On state 5, rewinds and stops the video, pauses the music and shows the play button again.
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        if (playbackState == 5) {
            // Seeks to the start before stopping, so the next play begins from zero.
            activity.findViewById<ExoPlayerView>(R.id.videoView)!!.seekTo(0)
            activity.findViewById<ExoPlayerView>(R.id.videoView)?.setPlaying(false)
            activity.musicPlayer?.pause()
            activity.findViewById<ImageView>(R.id.videoPlayButton)?.visibility = View.VISIBLE
            // Keeps the activity's own flag in step with the stopped player and the visible play
            // button.
            activity.isPlaying = false
        }
    }
}
