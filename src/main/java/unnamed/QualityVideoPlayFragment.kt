/*
 * Tracks completion of practice nodes in an episode video; quality nodes are those of type 7, 11,
 * 12 or 13. When the current node is a quality node with a practice index, recordNodeStatus stores
 * a true flag in global preferences. The key is built from owner id, group id, chapter type and
 * index. It then calls syncFinishedNodes, which reads those flags back to mark nodes finished, and
 * refreshes the delegate's node list. Finished indexes are also collected in the shared
 * QualityPracticeCache set.
 */
package unnamed

import com.zebra.video.player.features.control.VideoNodeDelegate
import dormera.quality.VideoNode
import zquality.video.QualityEpisodeVideoPlayFragment

open class QualityVideoPlayFragment : QualityEpisodeVideoPlayFragment(), QualityVideoNodeHandler {

    fun isQualityNode(node: VideoNode?): Boolean {
        if (node == null) {
            return false
        }
        return node.type == 7
                || node.type == 11
                || node.type == 12
                || node.type == 13
    }

    final override fun recordNodeStatus() {
        val node = currentNode
        // A missing node or index becomes -1, which the check below treats as having no practice
        // node.
        val practiceNodeIndex = node?.practiceNodeIndex ?: -1
        if (isQualityNode(currentNode)) {
            if (practiceNodeIndex >= 0) {
                //记录节点状态
                SharedPrefsCache.globalPrefs.put("quality-node-status-${statusOwnerId()}-${statusGroupId()}-${currentChapter()?.type}-${practiceNodeIndex}",true,)
                //同步节点状态，重新设置 VideoNode.finished 属性。
                syncFinishedNodes()
                //用节点副本刷新 VideoNodeDelegate 的节点列表
                videoNodeDelegate?.let { delegate ->
                    delegate.nodes = videoNodes().map {
                        // Each node is passed through copy(), and a null lastFrameNode becomes
                        // false.
                        VideoNodeDelegate.VNode(it.timeOffset, it.copy(), it.lastFrameNode ?: false)
                    }
                }
                //记录已完成的练习节点序号
                if (practiceNodeIndex >= 0) {
                    // The set is created on first use. A LinkedHashSet ignores an index that is
                    // already present and keeps first-insertion order.
                    if (QualityPracticeCache.finishedIndexes == null) {
                        QualityPracticeCache.finishedIndexes = LinkedHashSet()
                    }
                    QualityPracticeCache.finishedIndexes?.add(practiceNodeIndex)
                }
            }
        }
    }


    /**
     * Only quality nodes are counted, so the result is the node's position among them; a null or
     * non-quality node, or one absent from videoNodes(), yields -1.
     */
    final override fun indexOfNode(node: VideoNode?): Int {
        var index = 0
        videoNodes().forEach {
            if (isQualityNode(it)) {
                // The == here calls equals, so a node equal to a listed one matches even when it
                // is a different object.
                if (it == node) {
                    return index
                }
                index++
            }
        }
        return -1
    }

    final override fun syncFinishedNodes() {
        videoNodes().forEach {
            if (isQualityNode(it)) {
                // Nodes already marked finished are skipped, so preferences are read only for
                // unfinished quality nodes.
                if (it.finished != true) {
                    val practiceNodeIndex = it.practiceNodeIndex ?: -1
                    // This key must match the one written in recordNodeStatus. A node without an
                    // index looks up index -1, which recordNodeStatus never writes, so that node
                    // stays unfinished.
                    val isNodeFinished = SharedPrefsCache.globalPrefs.get("quality-node-status-${statusOwnerId()}-${statusGroupId()}-${currentChapter()?.type}-$practiceNodeIndex", false)
                    if (isNodeFinished) {
                        //记录已完成的练习节点序号
                        if (practiceNodeIndex >= 0) {
                            if (QualityPracticeCache.finishedIndexes == null) {
                                QualityPracticeCache.finishedIndexes = LinkedHashSet()
                            }
                            QualityPracticeCache.finishedIndexes?.add(practiceNodeIndex)
                        }
                        it.finished = true
                    }
                }
            }
        }
    }

    final override fun getDuration2(): Long {
        return videoPlayer().duration
    }
}
