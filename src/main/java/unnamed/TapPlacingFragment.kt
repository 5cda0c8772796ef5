package unnamed

import com.vallenix.android.zebraenglish.episode.data.Question

/**
 * A page the child answers by placing its pieces with taps (the unit exam's sentence order, the
 * conjunction blanks, the spelling blanks): after each tap the host learns whether the answer is complete, a complete one
 * is judged ([judge]) and saved, 3 stars when right, else 1; then, as with a saved answer shown again,
 * the page takes no more taps ([answered]).
 */
abstract class TapPlacingFragment : AbstractQuestionFragment(), QuestionPage {

    var answered = false

    override fun questionWrapper(): QuestionWrapper? = delegate?.getQuestionItems(index)?.firstOrNull()

    /** Judges the complete answer and saves it with [saveJudgedAnswer]. */
    abstract fun judge()

    /** A tap placed or took back a piece: the answer is being given, and judged when [completed]. */
    fun placed(completed: Boolean) {
        delegate?.setPageState(index, true, completed)
        if (completed) judge()
    }

    /** Saves the judged answer, the [text] made of the question: 3 stars when [correct], else 1. */
    fun saveJudgedAnswer(correct: Boolean, text: (Question) -> String) {
        answered = true
        val wrapper = questionWrapper() ?: return
        delegate?.saveAnswerWithDefaults(index, wrapper.originalIndex, 0, if (correct) 3 else 1, text = text(wrapper.question), questionId = wrapper.question.id)
    }

    /** The answer the host holds for the page's question; null when it holds none. */
    fun savedAnswer(): String? = questionWrapper()?.let { delegate?.getQuestionText(it.question.id) }?.takeUnless { it.isBlank() }

    override fun isSwipeEnabled2() = isSwipeEnabled()
}
