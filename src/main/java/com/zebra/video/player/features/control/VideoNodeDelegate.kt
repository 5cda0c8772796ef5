package com.zebra.video.player.features.control

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

/**
 * The nodes of a video (points in time where the page stops the video for a quiz or a page): it
 * draws a point for each on the control bar's node container and tells its [NodeListener] when
 * playback reaches a node (and leaves it) or is sought onto one. Subclasses draw their own points
 * ([createNodeView]) and place them ([generateLayoutParams]).
 */
open class VideoNodeDelegate(val nodes: ArrayList<VNode>) {

    /** A node at [timeOffset] ms; [tag] holds the page's data for it; [isLastFrame] for a node on the video's last frame. */
    class VNode @JvmOverloads constructor(
        val timeOffset: Long,
        val tag: Any? = null,
        val isLastFrame: Boolean = false
    )

    /** Hears the nodes playback reaches. Each callback is optional. */
    interface NodeListener {
        fun onNodeStart(vNode: VNode?, position: Long) {}

        fun onNodeEnd(vNode: VNode?) {}

        fun onNodeSeeked(vNode: VNode?, position: Long) {}

        fun onNodeReached(vNode: VNode?) {}
    }

    private var nodeListener: NodeListener? = null

    /** The node playback is in (between its start and the next progress past it), or null. */
    private var currentNode: VNode? = null

    private var lastPosition = -1L

    /** The width of a node's point when its view cannot be measured (12dp on the device's screen). */
    protected val defaultViewWidth: Int
        get() = pointWidth

    private var pointWidth = 0

    fun setNodeListener(listener: NodeListener?) {
        nodeListener = listener
    }

    /** The point drawn for [node]: a small plain dot. */
    open fun createNodeView(context: Context, node: VNode?): View = View(context).apply {
        setBackgroundColor(0xFFFFC107.toInt())
        val size = defaultViewWidth
        layoutParams = FrameLayout.LayoutParams(size, size)
    }

    /** Where [vNode]'s point sits on a bar [containerWidth] wide for a video of [totalDuration] ms: centred on its time. */
    open fun generateLayoutParams(vNode: VNode, containerWidth: Int, totalDuration: Long): FrameLayout.LayoutParams {
        val width = defaultViewWidth
        val start = if (totalDuration <= 0) 0 else (vNode.timeOffset.toFloat() / totalDuration * containerWidth - width / 2).toInt()
        return FrameLayout.LayoutParams(width, width).apply {
            marginStart = start.coerceIn(0, (containerWidth - width).coerceAtLeast(0))
            gravity = Gravity.CENTER_VERTICAL
        }
    }

    /**
     * Draws the nodes' points in [container] for a video of [totalDuration] ms; a tap on a point
     * goes to [onClick].
     */
    fun attach(container: FrameLayout, totalDuration: Long, onClick: (VNode) -> Unit) {
        pointWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, container.resources.displayMetrics).toInt()
        container.removeAllViews()
        val width = container.width
        for (node in nodes) {
            val view = createNodeView(container.context, node)
            view.setOnClickListener { onClick(node) }
            container.addView(view, generateLayoutParams(node, width, totalDuration))
        }
    }

    /**
     * Playback went on to [position]: a node passed since the last progress starts (the one
     * playing leaves first). A jump back or a seek only moves the mark (see [onSeek]).
     */
    fun onProgress(position: Long) {
        val last = lastPosition
        lastPosition = position
        if (last < 0 || position < last) {
            return
        }
        val reached = nodes.firstOrNull { it.timeOffset in (last + 1)..position } ?: return
        currentNode?.let { nodeListener?.onNodeEnd(it) }
        currentNode = reached
        nodeListener?.onNodeStart(reached, position)
        nodeListener?.onNodeReached(reached)
    }

    /** The user sought to [position]: the node there (within [SEEK_DELTA] ms), if any, is told so. */
    fun onSeek(position: Long) {
        lastPosition = position
        val node = nodes.firstOrNull { kotlin.math.abs(it.timeOffset - position) <= SEEK_DELTA }
        if (node != null) {
            nodeListener?.onNodeSeeked(node, position)
        }
    }

    companion object {
        private const val SEEK_DELTA = 200L
    }
}
