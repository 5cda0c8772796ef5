package galrinia.eng

import com.vallenix.android.zebraenglish.fragment.QuestionFragment
import newquiz.QuizDataWrapper
import unnamed.QuizViewModel

/*
 * The quiz calls of the sentence-order page, in the quiz delegate's terms.
 */

/** The quiz's display mode: its total count, which the weekly homework screens set to a mode code (1002: review). */
fun QuestionFragment.QuestionFragmentDelegate.displayMode(): Int = getTotalCount()

/** The answer saved for the question, as its json text; empty when there is none. */
fun QuestionFragment.QuestionFragmentDelegate.getCachedAnswer(questionId: Long): String = getQuestionText(questionId)

/** Whether the page is being answered ([processing]) and may be left ([finished]). */
fun QuestionFragment.QuestionFragmentDelegate.updateAnswerState(index: Int, processing: Boolean, finished: Boolean) =
    setPageState(index, processing, finished)

fun QuizDataWrapper.updateAnswerState(index: Int, processing: Boolean, finished: Boolean) {
    delegate?.updateAnswerState(index, processing, finished)
}

/** The quiz shows the stars won when the answer is saved, so the page's own pass animation just goes on. */
fun QuizDataWrapper.playPassAnimation(stars: Int, animatePassCallback: () -> Unit) {
    animatePassCallback()
}

/**
 * Saves the page's answer with [stars] (the quiz then moves on to [nextIndex]); [reportData] is
 * the answer's text.
 */
fun QuizDataWrapper.finishQuestion(index: Int, nextIndex: Int, attemptIndex: Int, stars: Int, reportData: String? = null) {
    val wrapper = getQuestionItems(index).firstOrNull() ?: return
    delegate?.saveAnswerWithDefaults(
        index, wrapper.originalIndex, attemptIndex, stars, true, reportData.orEmpty(), questionId = wrapper.question.id
    )
}

/** Courses of any subject but English (1) are Chinese courses. */
fun QuizViewModel.isChineseCourse(): Boolean = getEpisode()?.let { it.subject != 1 } ?: false
