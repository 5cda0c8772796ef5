package galrinia.tvClass

import com.vallenix.android.zebraenglish.episode.data.QuestionContent

/** A choice question of the live class: its choices and the right one's index. */
class LiveChoiceQuestionContent : QuestionContent() {
    var choices: List<String>? = null
    var correctIndex: Int = 0
}
