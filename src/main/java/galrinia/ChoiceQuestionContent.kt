package galrinia

import com.vallenix.android.zebraenglish.episode.data.QuestionContent

/**
 * Content of a choice question: an optional passage ([article]), picture and audio, the question
 * [text] and its [optionTexts], of which the one at [correctIndex] is right. A judge question has
 * no option texts: the child says whether [text] is right or wrong, and [correct] says which.
 */
open class ChoiceQuestionContent : QuestionContent() {
    var text: String? = null
    var article: String? = null
    var imageUrl: String? = null
    var audioUrl: String? = null
    var optionTexts: List<String>? = null
    var correctIndex: Int = -1
    var correct: Boolean? = null
}
