package galrinia.eng.choosepic

import com.vallenix.android.zebraenglish.episode.data.QuestionContent

/**
 * The content of a read-dialog-and-choose-picture question (type 152): the dialog's lines, each
 * with its speaker, the pictures to choose from and the index of the right one.
 */
class ReadDialogChoosePicQuestionContent : QuestionContent() {
    var type: Int = 0
    var dialogs: List<DialogLine>? = null
    var optionImageUrls: List<String>? = null
    var correctIndex: Int = 0

    /** One line of the dialog and who says it. */
    class DialogLine {
        var speaker: String? = null
        var text: String? = null
    }
}
