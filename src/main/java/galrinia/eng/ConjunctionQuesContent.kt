package galrinia.eng

import com.vallenix.android.zebraenglish.episode.data.QuestionContent

/**
 * Content of a conjunction question: the words the child puts in the blanks ([optionTexts]) and
 * how each line starts ([questionStemType] 1: with a dash, as in a dialogue).
 */
open class ConjunctionQuesContent : QuestionContent() {
    var optionTexts: List<String>? = null
    var questionStemType: Int = 0
}
