/*
 * Contract for an episode video player. It covers suspending preparation, pause, resume, seek and
 * release, status queries, controller visibility, detection pause and resume, recording
 * submission, course content, and hooks for progress, finish and player events.
 */
package unnamed

import com.vallenix.android.encyclopedia.data.PediaCourseContent
import com.vallenix.android.encyclopedia.episode.data.VideoSource
import com.vallenix.android.encyclopedia.episode.utils.PlayerListener

import java.util.ArrayList

interface VideoPlayerController {

    suspend fun prepare(): Any?

    fun pausePlay()

    fun resumePlay()

    fun isPlaying(): Boolean

    fun isPrepared(): Boolean

    fun isBuffering(): Boolean

    fun isFinished(): Boolean

    fun onBackPressed()

    fun resumeDetect()

    fun pauseDetect()

    fun hideControls()

    fun isControllerShowing(): Boolean

    fun getDuration(): Long

    /**
     * Duration is returned as a Long but the current position as an Int.
     */
    fun getCurrentPosition(): Int

    fun setShowing(flag: Boolean)

    fun seekTo(progress: Int)

    /**
     * Suspends until the submission finishes and reports success as a Boolean; evalItemRecordId
     * may be null.
     */
    suspend fun submitRecording(recordId:String, evalItemRecordId: String?):Boolean

    fun setVideoSource(source: VideoSource)

    /**
     * Passing null to any of these setters clears that listener.
     */
    fun setOnProgressListener(listener: ((Int) -> Unit)?)

    fun setOnFinished(listener: (() -> Unit)?)

    fun setMuted(muted: Boolean)

    fun setCourseContent(
        candidateCourses: ArrayList<*>,
        content: PediaCourseContent?
    )

    fun setPlayerListener(listener: PlayerListener?)

    fun release()
}
