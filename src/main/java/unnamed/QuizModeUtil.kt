package unnamed

/**
 * The modes a quiz screen runs in (the "mode" extra): 0 answers the quiz, 1 is the one-pass test
 * of a testing episode (type 2), where the current quiz is the last, 2 shows a completed quiz.
 * Also the layout inset of pages shown in review.
 */
object QuizModeUtil {
    const val MODE_ANSWER = 0
    const val MODE_LAST_QUIZ = 1
    const val MODE_COMPLETED = 2

    @JvmStatic
    fun isLastQuizMode(mode: Int): Boolean = mode == MODE_LAST_QUIZ

    @JvmStatic
    fun isCompletedMode(mode: Int): Boolean = mode == MODE_COMPLETED

    /** The top inset of a page shown in review mode: the height of the review bar. */
    @JvmStatic
    val topInset: Int
        get() = DensityUtils.dpToPx(56f)

    /** The height a page keeps free for the quiz's own bar when it centres its content: the review bar's. */
    @JvmStatic
    val reservedHeight: Int
        get() = topInset
}
