package galrinia.chneng

import com.vallenix.android.zebraenglish.episode.data.QuestionContent

/** Content of a sentence-order question: its sentences in their correct order. */
class SentencesOrderQuestionContent : QuestionContent() {
    var optionTexts: List<String>? = null
}
