package galrinia.eng

import com.vallenix.android.zebraenglish.episode.data.QuestionContent

/**
 * The content of a listen-and-choose question (type 181 chooses a letter): the audio to hear,
 * the options as pictures or texts, and the index of the right one. Answers are written back with
 * type and optionIdx set.
 */
class ListenChoosePicQuestionContent : QuestionContent() {
    var type: Int = 0
    var audioUrl: String? = null
    var optionImageUrls: List<String>? = null
    var optionTexts: List<String>? = null
    var correctIndex: Int = 0
    var optionIdx: Int = 0

    /** The options can be shown as letters: there are texts, none blank, and the right index is one of them. */
    fun hasValidLetterOptions(): Boolean {
        val texts = optionTexts
        if (texts.isNullOrEmpty() || texts.any { it.isBlank() }) return false
        return correctIndex in texts.indices
    }
}
