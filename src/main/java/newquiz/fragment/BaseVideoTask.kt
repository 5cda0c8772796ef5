package newquiz.fragment

import androidx.fragment.app.FragmentActivity
import com.zebra.lib.log.tags.BizTag
import com.zebra.service.config.ConfigServiceApi
import unnamed.BaseTask
import unnamed.LogHelper
import unnamed.VideoStepController

/**
 * A task that plays the part of the step's video from [start] to [end] (ms; an end of 0 or less
 * runs to the video's end) on its page's video ([videoNodeFragment]). It loads once the page's
 * player is set up, seeking to its start when it plays [playFromStart]; it executes until its
 * page stops the video (a node reached, the video completed).
 */
abstract class BaseVideoTask(
    activity: FragmentActivity,
    val start: Long,
    val end: Long
) : BaseTask(activity, true) {

    protected val logger = LogHelper.child(LogHelper.create(BizTag.UEChapter), javaClass.simpleName)

    var videoNodeFragment: VideoStepController? = null

    /** False when the user sought into this part: it plays on from where the video is. */
    var playFromStart: Boolean = true

    val startTime: Long
        get() = start
    val endTime: Long
        get() = end

    /** Whether a part after a node starts on the node's last frame, the video held there until it plays. */
    val fixLastFrame: Boolean
        get() = ConfigServiceApi.switchManager.isEnabled(FIX_LAST_FRAME_KEY, true)

    /** The page's video as this task moves it. */
    inner class Player {
        fun seekTo(position: Long) {
            videoNodeFragment?.seekTo(position)
        }

        /** Plays on from where the video is (started if it never played). */
        suspend fun play() {
            videoNodeFragment?.awaitExecute()
        }

        /** Plays the part until the page stops it. */
        suspend fun execute() {
            videoNodeFragment?.awaitExecute()
        }

        /** Plays the part from its start, the node's last frame, until the page stops it. */
        suspend fun executeWithLastFrame() {
            if (playFromStart) {
                videoNodeFragment?.seekTo(start)
            }
            videoNodeFragment?.awaitResume()
        }
    }

    val player: Player?
        get() = if (videoNodeFragment != null) playerInstance else null

    private val playerInstance = Player()

    override suspend fun load() {
        logger.info("load $start-$end, fromStart=$playFromStart")
        videoNodeFragment?.awaitLoaded()
        if (playFromStart && !fixLastFrame) {
            videoNodeFragment?.seekTo(start)
        }
    }

    /** The page goes on to another task: the video stops where it is. */
    override fun release() {
        videoNodeFragment?.pauseVideo()
    }

    companion object {
        const val FIX_LAST_FRAME_KEY = "episode.ue.chapter.videoNode.fixLastFrameNode"
    }
}
