/*
 * Handles node selection for a music performer video, logged under MusicPlayExplore, after the
 * base class has processed the selection.
 */
package unnamed

import com.zebra.lib.log.tags.BizTag
import dormera.music.performer.video.MusicPerformerBaseVideoFragment
import dormera.music.performer.view.MusicPerformerCommonNodeView
import dormera.quality.VideoNode

class PerformerVideoFragment : MusicPerformerBaseVideoFragment<MusicPerformerCommonNodeView>() {

    @JvmField
    val bizTag = BizTag.MusicPlayExplore

    override fun getBizTag(): BizTag {
        return bizTag
    }

    override fun onNodeSelected(node: VideoNode?) {
        super.onNodeSelected(node)
        node ?: return
        // Special nodes are checked before the type, so a special node of type 5 never reaches the
        // type 5 handler. Other types get nothing beyond the base class.
        if (isSpecialNode(node)) {
            handleSpecialNode(node)
            return
        }
        when (node.type) {
            5 -> {
                handleTypeFiveNode(node)
            }
        }
    }
}
