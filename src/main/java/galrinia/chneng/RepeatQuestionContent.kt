package galrinia.chneng

import com.vallenix.android.zebraenglish.episode.data.QuestionContent
import com.yuantiku.android.common.data.BaseData

/**
 * Content of a read-aloud (repeat) question: the text to read, its picture, model video (when the
 * model is one) and model audio with
 * the start time of each word, the word's pronunciation, whether the text is shown (displayText,
 * 0 hides it), the words to spell (keyed by word index) and the accepted answers.
 */
class RepeatQuestionContent : QuestionContent() {
    var text: String? = null
    var imageUrl: String? = null
    var audioUrl: String? = null
    var videoUrl: String? = null
    var wordStartTimes: List<Int>? = null
    var wordPronunciation: String? = null
    var displayText: Int = 1
    var spellingWordIndices: Map<Int, List<Int>>? = null
    var correctAnswers: List<CorrectAnswer>? = null

    /** One accepted answer: its keywords and the sentences that count as it. */
    class CorrectAnswer : BaseData() {
        var keywords: List<String>? = null
        var sentences: List<String>? = null
    }
}
