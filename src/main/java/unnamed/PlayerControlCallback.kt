/*
 * Connects player events to the math player fragment: a back request goes to its host activity,
 * and video end clears the playing flag, runs both end hooks and stops the playback ticker.
 */
package unnamed

import dormera.shared.video.MathPlayerFragmentNew

class PlayerControlCallback(
    private val player: MathPlayerFragmentNew
) : VideoPlayerCallback() {

    override fun onBackRequested() {
        player.activity?.onBackPressed()
    }

    override fun onVideoEnded() {
        this.player.isPlaying = false

        this.player.onVideoEndAction?.invoke()
        this.player.onVideoEndListener?.invoke()

        this.player.playbackHelper?.ticker?.stop()
    }
}
