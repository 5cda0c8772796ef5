package galrinia.eng

import com.vallenix.android.zebraenglish.bridgebook.data.TextItem
import com.vallenix.android.zebraenglish.episode.data.QuestionContent

/**
 * Content of a sort-sentence question: the sentence lines ([textItems]) whose targets are the
 * blanks to fill with the shuffled target words, a picture and the sentence's audio.
 * [questionStemType] 1 shows the lines as a dialogue ("- " before each).
 */
class SortSentenceQuestionContent : QuestionContent() {
    var textItems: List<TextItem>? = null
    var imageUrl: String? = null
    var audioUrl: String? = null
    var questionStemType: Int = 0
}
