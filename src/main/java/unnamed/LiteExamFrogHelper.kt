package unnamed

/**
 * Frog events of a lite exam (a week's short exam): the exam's fixed extras, and readers of the
 * values that change while it runs (question, page number, book, result, report session), read
 * when an event is logged.
 */
class LiteExamFrogHelper(
    val weekIndex: Int?,
    val missionId: Int,
    val examId: Long,
    val subject: Int,
    val questionIdProvider: (() -> Long?)?,
    val numProvider: (() -> Int?)?,
    val stageId: Int?,
    val bookIdProvider: (() -> Long?)?,
    val bookNumProvider: (() -> Int?)?,
    val testType: Int?,
    val finishState: Boolean,
    val resultProvider: (() -> Int?)?,
    val sessionIdProvider: () -> String?,
    val fromErrorReport: Boolean,
    val enterSource: Int,
    /** The last argument, which no caller sets. */
    @Suppress("UNUSED_PARAMETER") reserved: Any?,
) {
    /** The extras every event of the exam carries. */
    fun baseParams(): Array<Pair<String, Any?>> = arrayOf(
        "weekidx" to weekIndex,
        "missionid" to missionId,
        "examid" to examId,
        "subject" to subject,
        "stageid" to stageId,
        "testtype" to testTypeFlag(testType),
    )

    /** A book page is shown while the child sits the exam. */
    fun onBookShown() = logShow(if (fromErrorReport) "/event/LiteExamErrorSolution/bookdisplay" else "/event/LiteExamQuestion/bookdisplay")

    /** A book page is shown while the child goes over the handed-in exam. */
    fun onBookShownInReport() = logShow("/event/LiteExamErrorSolution/bookdisplay")

    /** A question is shown while the child goes over the handed-in exam. */
    fun onQuestionShownInReport() = logShow("/event/LiteExamErrorSolution/questiondisplay")

    private fun logShow(url: String) {
        FrogReporter.log(
            url, *baseParams(),
            "questionid" to questionIdProvider?.invoke(),
            "num" to numProvider?.invoke(),
            "isexamfinished" to finishedFlag(finishState),
            "bookid" to bookIdProvider?.invoke(),
            "booknum" to bookNumProvider?.invoke(),
            "entersource" to enterSourceFlag(enterSource),
            "examreportsessionid" to sessionIdProvider(),
        )
    }

    companion object {
        @JvmStatic
        fun finishedFlag(finished: Boolean): Int = if (finished) 1 else 0

        /** The test type as logged; null when the exam has none. */
        @JvmStatic
        fun testTypeFlag(testType: Int?): Int? = testType

        /** 1 for a right answer, 0 otherwise. */
        @JvmStatic
        fun resultFlag(result: Int?): Int = if (result != null && result > 0) 1 else 0

        /** Where the exam was entered from; 0 when unknown. */
        @JvmStatic
        fun enterSourceFlag(enterSource: Int): Int = if (enterSource < 0) 0 else enterSource
    }
}
