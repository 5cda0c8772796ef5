package unnamed

/**
 * Frog events of a stage exam's pages: the exam's fixed extras, and readers of the question, page
 * number and book, read when an event is logged.
 */
class StageExamFrogHelper(
    val weekIndex: Int?,
    val missionId: Int,
    val examId: Long,
    val subject: Int,
    val questionIdProvider: () -> Long?,
    val numProvider: () -> Int?,
    val stageId: Int?,
    val testType: Int?,
    val finishState: Boolean,
    val bookIdProvider: () -> Long?,
) {
    /** 1 for the periodical exam's pages, 2 for the supplementary exam's (test type 2), 0 for none. */
    val pageType: Int
        get() = when (testType) {
            null -> 0
            2 -> 2
            else -> 1
        }

    fun baseParams(): Array<Pair<String, Any?>> = arrayOf(
        "weekidx" to weekIndex,
        "missionid" to missionId,
        "examid" to examId,
        "subject" to subject,
        "stageid" to stageId,
    )

    /** A book page is shown. */
    fun onBookShown(bookId: Long, bookIndex: Int, isAdditional: Boolean?) {
        val page = when (pageType) {
            1 -> "PeriodicaltestsPage"
            2 -> "SupplementarytestsPage"
            else -> return
        }
        FrogReporter.log(
            "/event/$page/bookdisplay", *baseParams(),
            "questionid" to questionIdProvider(),
            "num" to numProvider(),
            "isexamfinished" to finishedFlag(finishState),
            "bookid" to bookId,
            "booknum" to bookIndex,
            "ifaddition" to isAdditional?.let { if (it) 1 else 0 },
        )
    }

    companion object {
        @JvmStatic
        fun finishedFlag(finished: Boolean): Int = if (finished) 1 else 0
    }
}
