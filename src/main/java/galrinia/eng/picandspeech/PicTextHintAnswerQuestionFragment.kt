package galrinia.eng.picandspeech

/** Answering a picture's question aloud with a text hint (type 160): as the picture answer page, with the text shown. */
class PicTextHintAnswerQuestionFragment : LandscapeReadPicAndAnswerQuestionFragment() {

    override fun getQuestionKey(): String = "PicTextHintAnswerQuestion"

    override fun isTextShown(): Boolean = getRepeatContent()?.displayText != 0
}
