package galrinia

import com.vallenix.android.zebraenglish.episode.data.QuestionContent

/**
 * The content of a choose-one question: the stem [text] (a sentence with a blank [BLANK] where the
 * answer goes, for the blank-filling types), its audio, the audio of the dialog line a reply is
 * chosen for, the option texts with their own audio, and the index of the right option.
 */
open class ChoiceQuestionContent : QuestionContent() {
    var type: Int = 0
    var text: String? = null
    var audioUrl: String? = null
    var dialogAudioUrl: String? = null
    var optionTexts: List<String>? = null
    var optionAudioUrls: List<String>? = null
    var correctIndex: Int = 0

    /** There are options, none blank, and the right index is one of them. */
    fun hasValidOptions(): Boolean {
        val texts = optionTexts
        return !texts.isNullOrEmpty() && texts.none { it.isBlank() } && correctIndex in texts.indices
    }

    companion object {
        /** The mark of the blank in [text]. */
        const val BLANK = "___"
    }
}
