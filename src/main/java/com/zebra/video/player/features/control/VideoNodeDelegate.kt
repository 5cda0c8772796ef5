package com.zebra.video.player.features.control

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

/**
 * The nodes of a video (points in its time, each with a tag) shown as marks over the player's
 * progress bar, and the node events of its playback: playing across a node's time reaches it
 * ([NodeListener.onNodeReached], then [NodeListener.onNodeStart]); the node in play ends when the
 * next one is reached, a seek leaves it or the video completes ([NodeListener.onNodeEnd]); a seek
 * names the node nearest the new position ([NodeListener.onNodeSeeked]). A last-frame node is
 * reached when the video completes rather than by its time.
 */
open class VideoNodeDelegate(nodes: List<VNode>) {

    class VNode @JvmOverloads constructor(
        val timeOffset: Long,
        val tag: Any?,
        val isLastFrame: Boolean = false
    )

    interface NodeListener {
        fun onNodeStart(vNode: VNode?, position: Long) {}

        fun onNodeEnd(vNode: VNode?) {}

        fun onNodeSeeked(vNode: VNode?, position: Long) {}

        fun onNodeReached(vNode: VNode?) {}
    }

    var nodes: List<VNode> = nodes
        set(value) {
            field = value
            currentNode = null
            relayout()
        }

    private var nodeListener: NodeListener? = null
    private var container: FrameLayout? = null
    private var totalDuration = 0L
    private var onNodeClick: ((VNode) -> Unit)? = null
    /** Where playback was last reported; a video plays from its start. */
    private var lastPosition = 0L
    private val marks = ArrayList<View>()

    /** The width of a node's mark when a subclass's own view cannot be measured (px). */
    protected val defaultViewWidth: Int
        get() = (DOT_SIZE_DP * (container?.resources?.displayMetrics?.density ?: 1f)).toInt()

    /** The node whose time the playback last reached and has not left. */
    var currentNode: VNode? = null
        private set

    fun setNodeListener(listener: NodeListener?) {
        nodeListener = listener
    }

    /** The view marking [node] on the progress bar: a small light dot unless a subclass draws its own. */
    open fun createNodeView(context: Context, node: VNode?): View {
        return View(context).apply { setBackgroundColor(Color.WHITE) }
    }

    /** Places [vNode]'s mark at its share of [totalDuration] along a bar [containerWidth] wide. */
    open fun generateLayoutParams(vNode: VNode, containerWidth: Int, totalDuration: Long): FrameLayout.LayoutParams {
        val size = (DOT_SIZE_DP * (container?.resources?.displayMetrics?.density ?: 1f)).toInt()
        val center = if (totalDuration > 0) vNode.timeOffset.toFloat() / totalDuration * containerWidth else 0f
        return FrameLayout.LayoutParams(size, size).apply {
            marginStart = (center - size / 2).toInt().coerceIn(0, (containerWidth - size).coerceAtLeast(0))
            gravity = Gravity.CENTER_VERTICAL
        }
    }

    /**
     * Shows the nodes' marks in [container] (laid over a progress bar of a video [totalDuration] ms
     * long); a tap on a mark goes to [onClick].
     */
    @JvmOverloads
    fun attachTo(container: FrameLayout, totalDuration: Long, onClick: ((VNode) -> Unit)? = null) {
        detach()
        this.container = container
        this.totalDuration = totalDuration
        this.onNodeClick = onClick
        if (container.width > 0) relayout() else container.post { relayout() }
    }

    fun detach() {
        container?.let { removeMarks(it) }
        container = null
    }

    /** Playback moved to [position]: reaches every node whose time it played across. */
    fun onProgress(position: Long) {
        val from = lastPosition
        lastPosition = position
        if (position < from) return
        nodes.filter { !it.isLastFrame && it.timeOffset > from && it.timeOffset <= position }
            .forEach { reach(it, position) }
    }

    /** A seek landed on [position]: the node in play ends and the nearest node is named. */
    fun onSeeked(position: Long) {
        lastPosition = position
        currentNode?.let {
            currentNode = null
            nodeListener?.onNodeEnd(it)
        }
        val nearest = nodes.minByOrNull { Math.abs(it.timeOffset - position) } ?: return
        nodeListener?.onNodeSeeked(nearest, position)
    }

    /** The video played to its end: the node in play ends, then the last-frame nodes are reached. */
    fun onCompletion(duration: Long) {
        currentNode?.let {
            currentNode = null
            nodeListener?.onNodeEnd(it)
        }
        nodes.filter { it.isLastFrame }.forEach { reach(it, duration) }
        lastPosition = 0L
    }

    private fun reach(node: VNode, position: Long) {
        currentNode?.let { nodeListener?.onNodeEnd(it) }
        currentNode = node
        nodeListener?.onNodeReached(node)
        nodeListener?.onNodeStart(node, position)
    }

    private fun relayout() {
        val container = container ?: return
        removeMarks(container)
        for (node in nodes) {
            val view = createNodeView(container.context, node)
            marks.add(view)
            onNodeClick?.let { click -> view.setOnClickListener { click(node) } }
            container.addView(view, generateLayoutParams(node, container.width, totalDuration))
        }
    }

    private fun removeMarks(container: FrameLayout) {
        marks.forEach { container.removeView(it) }
        marks.clear()
    }

    private companion object {
        const val DOT_SIZE_DP = 6
    }
}
