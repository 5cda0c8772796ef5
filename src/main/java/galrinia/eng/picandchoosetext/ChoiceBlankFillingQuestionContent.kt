package galrinia.eng.picandchoosetext

import com.vallenix.android.zebraenglish.episode.data.QuestionContent
import galrinia.eng.model.SentencePart

/**
 * The content of a picture-and-blank-filling question (type 177; 147 and 179 in segments): a
 * picture, its optional audio and the sentence, whose hollow parts are the blanks (their text the
 * right answer). [options] are the texts every blank chooses from; in the segment form each blank
 * has its own list in [blankOptions].
 */
class ChoiceBlankFillingQuestionContent : QuestionContent() {
    var imageUrl: String? = null
    var audioUrl: String? = null
    var parts: List<SentencePart>? = null
    var options: List<String>? = null
    var blankOptions: List<List<String>>? = null
}
