package galrinia.eng.sortordering

import com.vallenix.android.zebraenglish.fragment.QuestionFragment
import galrinia.EngConjunctionAnswerContent

/*
 * The quiz calls of the sort-sentence page, in the quiz delegate's terms.
 */

/** The quiz shows the stars won when the answer is saved, so the page's own reward just goes on. */
fun QuestionFragment.QuestionFragmentDelegate.showStarReward(stars: Int, onShown: () -> Unit) = onShown()

/** Saves the passed page's answer ([reportExtra]) with [stars]; the quiz then goes on to [nextIndex]. */
fun QuestionFragment.QuestionFragmentDelegate.onQuestionPassed(index: Int, nextIndex: Int, attemptIndex: Int, stars: Int, reportExtra: String? = null) {
    val wrapper = getQuestionItems(index).firstOrNull() ?: return
    saveAnswerWithDefaults(index, wrapper.originalIndex, attemptIndex, stars, true, reportExtra.orEmpty(), questionId = wrapper.question.id)
}

/** A page opened with a title of its own, which keeps its top space. */
fun QuestionFragment.QuestionFragmentDelegate.isTextEntry(): Boolean = !getPageTitle().isNullOrEmpty()

/** The words the child put in the blanks, in blank order, as a saved answer. */
val SortSentenceFragment.reportExtra: String
    get() = EngConjunctionAnswerContent().apply {
        type = 171
        grammar = helper?.answerBeans?.map { it.fillText ?: it.text ?: "" }
    }.writeJson()
