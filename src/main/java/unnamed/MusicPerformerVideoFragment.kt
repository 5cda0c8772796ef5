/*
 * A music-performer video fragment tagged MusicPlayExplore. After the base class handles a node
 * change, the node goes to handleNode when shouldHandleNode accepts it, otherwise to
 * handleType5Node when its type is 5.
 */
package unnamed

import com.zebra.lib.log.tags.BizTag

import dormera.music.performer.video.MusicPerformerBaseVideoFragmentNew
import dormera.quality.VideoNode

class MusicPerformerVideoFragment : MusicPerformerBaseVideoFragmentNew() {
    override fun getBizTag(): BizTag = BizTag.MusicPlayExplore

    override fun onVideoNodeChanged(node: VideoNode?) {
        super.onVideoNodeChanged(node)
        when {
            shouldHandleNode(node) -> {
                handleNode(node)
            }
            node?.type == 5 -> {
                handleType5Node(node)
            }
        }
    }
}
