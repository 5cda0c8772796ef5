package galrinia.eng

import com.vallenix.android.zebraenglish.episode.data.QuestionContent

/**
 * The content of a spelling question: the word to spell, letter by letter, and the audio that
 * reads it.
 */
open class SpellQuestionContent : QuestionContent() {
    var text: String? = null
    var audioUrl: String? = null
}
