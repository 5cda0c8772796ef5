/*
 * A video task bounded by start and end that can optionally seek back to its start and play after
 * loading. It also brings its assigned container view to the front, and it uses last-frame
 * execution when a remote switch is on and start is positive.
 */
package dormera.stepgroup.content.native_

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.zebra.service.config.ConfigServiceApi
import newquiz.fragment.BaseVideoTask

class UENativeSubVideoTask(
    activity: FragmentActivity,
    start: Long,
    end: Long,
    private val seekToEndOnLoad: Boolean = false,
) : BaseVideoTask(activity, start, end) {

    var containerView: View? = null

    override suspend fun load() {
        // Evaluated before super.load(). Example: seekToEndOnLoad=true with start=0 gives false,
        // so no seek happens.
        val needSeekToEnd = seekToEndOnLoad && fixLastFrame && start > 0L
        super.load()
        if (needSeekToEnd) {
            player?.seekTo(start)
            player?.play()
        }
    }

    override fun bringContainerToFront() {
        containerView?.bringToFront()
    }

    override suspend fun execute() {
        logger.info("execute")
        // A start of 0 always takes the plain execute path, whatever the switch says.
        if (ConfigServiceApi.switchManager.isEnabled(
                "episode.ue.chapter.videoNode.fixLastFrameNode", true
            ) && start > 0L
        ) {
            player?.executeWithLastFrame()
        } else {
            player?.execute()
        }
    }

    override fun toString(): String {
        return "UENativeSubVideoTask(start=${start}, end=$end)"
    }
}
