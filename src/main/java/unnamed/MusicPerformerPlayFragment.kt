/*
 * Video fragment for a music performer screen that reports BizTag.MusicPlayOstinato and reacts to
 * video node updates.
 */
package unnamed

import com.zebra.lib.log.tags.BizTag
import dormera.music.performer.video.MusicPerformerBaseVideoFragment
import dormera.music.performer.view.MusicPerformerCommonNodeView
import dormera.quality.VideoNode

class MusicPerformerPlayFragment : MusicPerformerBaseVideoFragment<MusicPerformerCommonNodeView>() {

    private val musicBizTag = BizTag.MusicPlayOstinato
    override fun getBizTag(): BizTag {
        return musicBizTag
    }

    /**
     * Base handling always runs first; null nodes stop there, perform nodes take priority, and
     * type 5 nodes are handled only when they are not perform nodes.
     */
    override fun onVideoNodeUpdate(node: VideoNode?) {
        super.onVideoNodeUpdate(node)
        if (node == null) return
        if (isPerformNode(node)) {
            handlePerformNode(node)
        } else if (node.type == 5) {
            handleTypedNode(node)
        }
    }
}
