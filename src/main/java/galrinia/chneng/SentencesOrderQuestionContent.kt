package galrinia.chneng

import com.vallenix.android.zebraenglish.episode.data.QuestionContent

/**
 * Content of a sentence-order question: the question [text] and the sentences ([optionTexts]) in
 * their right order; the page shows them shuffled and the child puts them back in order.
 */
class SentencesOrderQuestionContent : QuestionContent() {
    var text: String? = null
    var optionTexts: List<String>? = null
}
