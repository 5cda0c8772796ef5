package unnamed

import com.vallenix.android.encyclopedia.data.PediaCourseContent
import com.vallenix.android.encyclopedia.data.PediaWebApp
import com.vallenix.android.encyclopedia.episode.data.VideoSource
import com.vallenix.android.encyclopedia.episode.utils.VideoListener

/**
 * Video player operations
 *
 */
interface VideoPlayerControl {
    /**
     * Set the video source address
     */
    fun setVideoSource(source: VideoSource)

    /**
     * Takes a nullable listener, like the progress and completion setters. Progress is reported to
     * its callback as an Int.
     */
    fun setVideoListener(value: VideoListener?)

    /**
     * Set the progress listener
     */
    fun setOnProgressListener(value: ((Int) -> Unit)?)

    /**
     * Set the completion listener
     */
    fun setOnCompleteListener(value: (() -> Unit)?)

    /**
     * Set whether to automatically open the player after loading the video
     */
    fun setAutoPlay(value: Boolean)

    /**
     * Is the video loaded and ready to play
     */
    fun isPrepared(): Boolean

    /**
     * Get the current index
     */
    fun getCurrentIndex(): Int

    /**
     * Get the duration of video
     */
    fun getDuration(): Long

    /**
     * Is video still loading
     */
    fun isLoading(): Boolean

    /**
     * Is video complete
     */
    fun isVideoFinished(): Boolean

    /**
     * Is detection still processing
     */
    fun isDetectionRunning(): Boolean

    /**
     * Is the video currently playing
     */
    fun isPlaying(): Boolean

    /**
     * Set whether it is showing
     */
    fun setShowing(showing: Boolean)

    /**
     * Handle back press
     */
    fun onBackPressed()

    /**
     * Update the course contents
     */
    fun updateCourseContents(list: List<PediaWebApp?>, current: PediaCourseContent?)

    /**
     * Pause detection
     */
    fun pauseDetect()

    /**
     * Resume detection
     */
    fun resumeDetect()

    /**
     * Stop playing video
     */
    fun stopPlay()

    /**
     * Pause playing video
     */
    fun pausePlay()

    /**
     * Play video
     */
    fun resumePlay()

    /**
     * Jump to a specific video progress
     */
    fun seekTo(current: Int)

    /**
     * Release video resources
     */
    fun release()

    /**
     * Open the course choose dialog
     */
    suspend fun showCourseChooseDialog(currentId: String, targetId: String?): Boolean?

    /**
     * Suspend until the player is prepared
     */
    suspend fun awaitPlayerReady()
}
