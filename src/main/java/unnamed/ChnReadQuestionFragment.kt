/*
 * Configures a read-question screen so that picture and text are always shown, the score is
 * hidden, and both answering and recording are turned off in review mode.
 */
package unnamed

class ChnReadQuestionFragment :
    galrinia.chn.readquestion.BaseReadQuestionFragment() {
    @JvmField
    val pictureShown: Boolean = true

    @JvmField
    val textShown: Boolean = true

    override fun isAnswerEnabled(): Boolean {
        return !isReviewMode()
    }

    override fun isTextShown(): Boolean {
        return textShown
    }

    override fun isPictureShown(): Boolean {
        return pictureShown
    }

    override fun isRecordEnabled(): Boolean {
        return !isReviewMode()
    }

    override fun isScoreShown(): Boolean {
        return false
    }
}
