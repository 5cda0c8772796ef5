package galrinia.eng

import com.vallenix.android.zebraenglish.episode.data.QuestionContent

/**
 * Content of a comparison question: the options are placed into a row of slots (left, centre,
 * right); [pairIndices] holds each option's right slot, where every slot past the centre counts as
 * the right one (2).
 */
class EngComparisonQuestionContent : QuestionContent() {
    var options: List<String>? = null
    var pairIndices: List<Int>? = null
}
