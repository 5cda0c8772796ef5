package unnamed

import com.zebra.video.player.features.control.VideoNodeDelegate

/**
 * The native step's side of its video: where playback is (each time update, each seek), the
 * nodes the user taps or playback reaches, the controls showing or hiding and the back button.
 * [canAutoAdvance] tells whether playback may run into the next node.
 */
interface VideoNodeListener {
    fun canAutoAdvance(): Boolean

    fun onProgress(position: Long)

    fun onTimeUpdate(position: Long)

    fun onSeekCompleted(position: Long)

    fun onNodeClicked(node: VideoNodeDelegate.VNode?)

    fun onNodeReached(node: VideoNodeDelegate.VNode?)

    fun onControlViewShow()

    fun onControlViewHide()

    fun onBackPressed()
}
