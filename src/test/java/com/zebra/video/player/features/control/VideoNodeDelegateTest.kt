package com.zebra.video.player.features.control

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The node events the step pages rest on: playing across a node's time reaches and starts it (and
 * ends the one before), a seek ends the node in play and names the nearest node, and a last-frame
 * node is reached only when the video completes.
 */
@RunWith(RobolectricTestRunner::class)
class VideoNodeDelegateTest {

    @Test
    fun playbackSeekAndCompletionDispatchNodeEvents() {
        val first = VideoNodeDelegate.VNode(1_000L, "first")
        val second = VideoNodeDelegate.VNode(5_000L, "second")
        val tail = VideoNodeDelegate.VNode(9_000L, "tail", true)
        val delegate = VideoNodeDelegate(listOf(first, second, tail))
        val events = mutableListOf<String>()
        delegate.setNodeListener(object : VideoNodeDelegate.NodeListener {
            override fun onNodeStart(vNode: VideoNodeDelegate.VNode?, position: Long) {
                events += "start ${vNode?.tag} $position"
            }

            override fun onNodeEnd(vNode: VideoNodeDelegate.VNode?) {
                events += "end ${vNode?.tag}"
            }

            override fun onNodeSeeked(vNode: VideoNodeDelegate.VNode?, position: Long) {
                events += "seeked ${vNode?.tag} $position"
            }

            override fun onNodeReached(vNode: VideoNodeDelegate.VNode?) {
                events += "reached ${vNode?.tag}"
            }
        })

        listOf(0L, 500L, 1_200L, 4_000L, 5_000L, 9_500L).forEach(delegate::onProgress)
        assertEquals(
            listOf("reached first", "start first 1200", "end first", "reached second", "start second 5000"),
            events
        )

        events.clear()
        delegate.onSeeked(1_500L)
        assertEquals(listOf("end second", "seeked first 1500"), events)

        events.clear()
        delegate.onCompletion(10_000L)
        assertEquals(listOf("reached tail", "start tail 10000"), events)
    }
}
