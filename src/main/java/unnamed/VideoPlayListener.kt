package unnamed

import com.zebra.video.player.features.control.VideoNodeDelegate

/** The hybrid step's side of its half-screen video: completion, progress, nodes, seeks, controls and back. */
interface VideoPlayListener {
    fun onPlayCompleted()

    fun onProgress(position: Long)

    fun onNodeStart(node: VideoNodeDelegate.VNode?)

    fun onNodeEnd(node: VideoNodeDelegate.VNode?)

    fun onSeekStart(position: Long)

    fun onSeekEnd(position: Long)

    fun onBackPressed()

    fun onControlViewHide()

    fun onControlViewShow()
}
