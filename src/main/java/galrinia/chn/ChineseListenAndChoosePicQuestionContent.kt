package galrinia.chn

import com.vallenix.android.zebraenglish.episode.data.QuestionContent

/**
 * The content of a Chinese listen-and-choose-picture question: the audio to hear, the option
 * pictures and the index of the right one.
 */
open class ChineseListenAndChoosePicQuestionContent : QuestionContent() {
    var type: Int = 0
    var audioUrl: String? = null
    var optionImageUrls: List<String>? = null
    var correctIndex: Int = 0
}
