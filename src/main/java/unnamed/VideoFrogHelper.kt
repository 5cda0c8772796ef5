package unnamed

import com.vallenix.android.zebraenglish.frog.FrogLogger

/**
 * Logs a chapter video's events (play, pause, completion, seek) with the chapter's parameters,
 * the time the page gives ([timeProvider], read at each event) and whether the video is the
 * half-screen one of a hybrid step.
 */
class VideoFrogHelper(
    private val commonParams: () -> Array<Pair<String, Any?>>,
    private val timeProvider: () -> Int,
    private val isHalfScreen: Boolean
) {
    fun log(event: String, vararg extras: Pair<String, Any?>) {
        FrogLogger.log(
            "/event/EpisodeChapter/video/$event",
            *commonParams(),
            "time" to timeProvider(),
            "halfScreen" to isHalfScreen,
            *extras
        )
    }
}

/** A chapter video's statistics, logged through its [VideoFrogHelper]. */
class VideoStatistics(private val helper: VideoFrogHelper) {
    fun onPlay(url: String?) = helper.log("play", "url" to url)

    fun onPause() = helper.log("pause")

    fun onComplete() = helper.log("complete")

    fun onSeek(from: Long, to: Long) = helper.log("seek", "from" to from, "to" to to)
}
