/*
 * Tracks which practice nodes of a quality episode video are finished. Marking the current node
 * stores a flag, then updateNodeStatuses reads the flags back to set finished on matching nodes.
 * The delegate then receives fresh copies of the nodes, and each finished index is also added to
 * the shared PracticeIndices set.
 */
package unnamed

import com.zebra.video.player.features.control.VideoNodeDelegate
import dormera.quality.VideoNode
import zquality.video.QualityEpisodeVideoPlayFragment

open class PracticeVideoPlayFragment: QualityEpisodeVideoPlayFragment(), PracticeVideoMarker {

    override fun markCurrentNodeFinished() {
        val currentIndex = currentNode?.practiceNodeIndex ?: -1
        if (!isPracticeNode(currentNode) || currentIndex < 0) return
        // As an example, lesson 10, episode 3, chapter type 2 and index 1 give
        // quality-node-status-10-3-2-1. A null chapter puts null in that place.
        StatusStores.flags.put("quality-node-status-${getLessonId()}-${getEpisodeId()}-${getChapter()?.type}-$currentIndex", true)
        updateNodeStatuses()
        // The nodes are copied so that the delegate holds the finished values that were just
        // updated.
        nodeDelegate?.also { it.nodes = getVideoNodes().map { node ->
            VideoNodeDelegate.VNode(node.timeOffset, node.copy(), node.lastFrameNode ?: false) } }
        if (currentIndex >= 0) {
            if (PracticeIndices.finishedIndices == null) {
                // A LinkedHashSet keeps the indices unique and in the order they finished.
                PracticeIndices.finishedIndices = LinkedHashSet()
            }
            PracticeIndices.finishedIndices?.add(currentIndex)
        }
    }

    override fun updateNodeStatuses() {
        getVideoNodes().filter {
            // Non-practice nodes and nodes that are already finished are skipped, so flags are
            // read only for pending practice nodes.
            isPracticeNode(it) && it.finished != true
        }.forEach {
            val currentIndex = it.practiceNodeIndex ?: -1
            val isFinished = StatusStores
                .flags
                .get("quality-node-status-${getLessonId()}-${getEpisodeId()}-${getChapter()?.type}-$currentIndex", false)
            if (isFinished) {
                if (currentIndex >= 0) {
                    if (PracticeIndices.finishedIndices == null) {
                        PracticeIndices.finishedIndices = LinkedHashSet()
                    }
                    PracticeIndices.finishedIndices?.add(currentIndex)
                }
                it.finished = true
            }
        }
    }

    override fun getTotalDuration(): Long = getPlayer().duration

    override fun indexOfNode(node: VideoNode?): Int {
        // Only practice nodes are counted. For node types 7, 5 and 11, the type-11 node gets index
        // 1. Returns -1 when the node is not found.
        var index = 0
        getVideoNodes().forEach {
            if (!isPracticeNode(it)) return@forEach
            if (it == node) return index
            index++
        }
        return -1
    }

    fun isPracticeNode(node: VideoNode?): Boolean {
        node ?: return false
        return node.type == 7
            || node.type == 11
            || node.type == 12
            || node.type == 13
    }
}
