package unnamed

import com.vallenix.android.zebraenglish.frog.FrogUtils

/** Frog events of the stage exam's pages. */
object StageExamFrogLogger {
    /** An additional question was skipped; [isSlideFinished] on the supplementary (slide) exam. */
    @JvmStatic
    fun logSkipQuestion(examId: Long, subject: Int, questionId: Long, isSlideFinished: Boolean, index: Int, additional: Int?) {
        FrogUtils.logClick(
            if (isSlideFinished) "/click/SupplementarytestsPage/skip" else "/click/PeriodicaltestsPage/skip",
            "examid" to examId, "subject" to subject, "questionid" to questionId, "num" to index + 1, "ifaddition" to additional,
        )
    }
}
