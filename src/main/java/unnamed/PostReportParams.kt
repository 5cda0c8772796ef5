package unnamed

import com.vallenix.android.zebraenglish.episode.data.EpisodeReportBrief

/**
 * One finished-chapter report: the time spent in the chapter (ms), the learning session and what
 * the user did ("userReportData" and the like); [onSuccess] gets the server's answer, then
 * [onComplete] runs; a failure goes only to [onError].
 */
class PostReportParams(
    val spentTime: Long,
    val surId: String,
    val userReport: Map<String, Any>,
    val onSuccess: ((PostReportResult) -> Unit)? = null,
    val onError: (Throwable) -> Unit = {},
    val onComplete: () -> Unit = {}
) {
    /**
     * The close-reading studio's report: [timestamp] is the time into the chapter page when it was
     * first sent (ms), [params] what the user did; [successCallback] or [failCallback] follows.
     */
    constructor(
        timestamp: Long,
        sessionId: String,
        params: Map<String, Any>,
        successCallback: () -> Unit,
        failCallback: () -> Unit
    ) : this(spentTime = timestamp, surId = sessionId, userReport = params, onSuccess = { successCallback() }, onError = { failCallback() })
}

/** The answer to a finished-chapter report: the stars earned, the episode's brief, and the user it was sent for. */
class PostReportResult(
    val starCount: Int?,
    val brief: EpisodeReportBrief?,
    val requestUserId: Int?
)
