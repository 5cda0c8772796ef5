package unnamed

import com.zebra.video.player.features.control.VideoNodeDelegate

/** What a video play page does when its playback starts or leaves a node. */
interface VideoNodeHandler {
    fun onNodeStart(node: VideoNodeDelegate.VNode?)

    fun onNodeEnd(node: VideoNodeDelegate.VNode?)
}
