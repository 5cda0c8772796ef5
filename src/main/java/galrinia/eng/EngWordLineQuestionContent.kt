package galrinia.eng

import com.vallenix.android.zebraenglish.episode.data.QuestionContent
import galrinia.chneng.LineQuestionContent

/** Content of an English word-line question: the word pairs the child links. */
class EngWordLineQuestionContent : QuestionContent() {
    var items: List<LineQuestionContent.LineItem>? = null
}
