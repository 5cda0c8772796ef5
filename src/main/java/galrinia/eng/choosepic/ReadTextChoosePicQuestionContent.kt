package galrinia.eng.choosepic

import com.vallenix.android.zebraenglish.episode.data.QuestionContent

/**
 * The content of a read-text-and-choose-picture question (types 151, 142): the text to read, its
 * optional audio, the pictures to choose from and the index of the right one.
 */
class ReadTextChoosePicQuestionContent : QuestionContent() {
    var type: Int = 0
    var text: String? = null
    var audioUrl: String? = null
    var optionImageUrls: List<String>? = null
    var correctIndex: Int = 0
}
