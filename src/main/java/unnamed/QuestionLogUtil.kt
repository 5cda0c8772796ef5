/*
 * Each function turns its arguments into name-value pairs and passes them to FrogLogger.logEvent
 * under a fixed event path, turning booleans into 1 or 0. The show event leaves out optional
 * fields that are null, while the two result events send every name, null or not.
 */
package unnamed

import com.vallenix.android.zebraenglish.frog.FrogLogger

/** The Frog events of question pages: a question shown, a question's result, a page's result. */
object QuestionLogUtil {
    /** The session the last quiz of types 1001 and 1003 was shown in. */
    @JvmStatic
    var cachedSession: String? = null

    @JvmStatic
    fun logQuestionShow(
        missionId: Int?,
        questionId: Long?,
        chapterType: Int?,
        subject: Int?,
        episodeId: Int? = null,
        startTime: Long? = null,
        elapsedTime: Long? = null,
        finishChapter: Boolean? = null,
        missionFirst: Boolean? = null,
        chapterFirst: Boolean? = null,
        questionType: Int,
    ) {
        // The five base fields are always sent, even when null.
        val params = mutableListOf<Pair<String, Any?>>(
            "missionid" to missionId,
            "questionid" to questionId,
            "chaptertype" to chapterType,
            "subject" to subject,
            "questiontype" to questionType,
        )
        // Each optional field is added only when given, so a call with just the required arguments
        // logs five pairs.
        episodeId?.let { params += "episodeid" to it }
        startTime?.let { params += "starttime" to it }
        elapsedTime?.let { params += "elapsedtime" to it }
        // true maps to 1 and false to 0, so finishChapter = false still adds isfinished 0, unlike
        // null.
        finishChapter?.let { params += "isfinished" to if (it) 1 else 0 }
        missionFirst?.let { params += "ismissionfirst" to if (it) 1 else 0 }
        chapterFirst?.let { params += "ischapterfirst" to if (it) 1 else 0 }
        // The pairs are spread as varargs in insertion order: base fields first, then whichever
        // optional ones were set.
        FrogLogger.logEvent("/event/Question/show", *params.toTypedArray())
    }

    @JvmStatic
    fun logQuestionResult(
        missionId: Int?,
        questionId: Long?,
        chapterType: Int?,
        subject: Int?,
        status: Int?,
        episodeId: Int?,
        startTime: Long?,
        elapsedTime: Long?,
        vararg extra: Pair<String, Any>,
    ) {
        // The extra pairs follow the eight fixed ones; if an extra repeats a name, both pairs
        // reach the logger.
        FrogLogger.logEvent(
            "/event/Question/result",
            "missionid" to missionId,
            "questionid" to questionId,
            "chaptertype" to chapterType,
            "subject" to subject,
            "status" to status,
            "episodeid" to episodeId,
            "starttime" to startTime,
            "elapsedtime" to elapsedTime,
            *extra,
        )
    }

    @JvmStatic
    fun logPageQuestionResult(
        pageType: Int?,
        sessionId: Long?,
        questionId: Long?,
        questionIndex: Int?,
        hard: Int?,
        submitted: Boolean,
        retryCount: Int,
    ) {
        // issubmitted is always 1 or 0 and retrycount is always sent; the other fields pass
        // through as given, nulls included.
        FrogLogger.logEvent(
            "/event/Question/pageResult",
            "pagetype" to pageType,
            "sessionid" to sessionId,
            "questionid" to questionId,
            "questionindex" to questionIndex,
            "ishard" to hard,
            "issubmitted" to if (submitted) 1 else 0,
            "retrycount" to retryCount,
        )
    }
}
