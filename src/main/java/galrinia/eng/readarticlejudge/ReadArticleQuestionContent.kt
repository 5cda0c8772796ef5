package galrinia.eng.readarticlejudge

import com.vallenix.android.zebraenglish.episode.viewmodel.QuizControlModelViewModel
import galrinia.ChoiceQuestionContent

/**
 * Content of a read-article (or listen) question: a choice question with the passage it is about
 * ([article]) and a picture. A judge question has no option texts: the child says whether the
 * statement ([text]) is right or wrong, and [correct] says which.
 */
open class ReadArticleQuestionContent : ChoiceQuestionContent() {
    var article: String? = null
    var imageUrl: String? = null
    var correct: Boolean? = null
}

/** Tells the quiz's controls that the child answered wrong (the pages' name for it). */
fun QuizControlModelViewModel.notifyWrongAnswer() = onWrongAnswerShown()
