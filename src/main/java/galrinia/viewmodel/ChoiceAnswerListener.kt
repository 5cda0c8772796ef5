package galrinia.viewmodel

import galrinia.viewstate.OptionViewState
import unnamed.LocalStatisticsContent

/**
 * The page side of a choice question, driven by its view model: the options, how a choice is shown
 * (selected, right, wrong, reset, the result in review) and what the answer carries.
 */
interface ChoiceAnswerListener {
    fun getOptionStates(): List<OptionViewState>
    fun setOptionSelected(index: Int)
    fun resetOptionUi(option: Int)
    fun setEditable(enable: Boolean)
    /** Shows option index as the right answer; callback runs when that is shown. */
    fun showCorrectAnswer(index: Int, callback: (() -> Unit)?)
    /** Shows option index as a wrong answer; callback runs when that is shown. */
    fun showWrongAnswer(index: Int, callback: (() -> Unit)?)
    /** In review: option index is right or not, and was the one answered or not. */
    fun showAnswerResult(index: Int, isCorrect: Boolean, isAnswered: Boolean)
    fun getAnswerContentMode(): AnswerContentMode
    /** While true no option may be chosen. */
    fun isAnswerLocked(): Boolean
    /** The answer's time in seconds, or -1 for the time measured from the page's start. */
    fun getAnswerTime(): Long
    /** The status written to the log with each answer. */
    fun getStatusCode(): Int
    /** The question's index in the quiz, null when the page has none. */
    fun getQuestionIndex(): Int?
    /** A wrong choice was taken back; the child chooses again. */
    fun onAnswerCleared2()
    /** Sorts the attempts counted so far (localContent) into the right ones (successContent). */
    fun fillStatistics(localContent: ArrayList<LocalStatisticsContent>, successContent: ArrayList<LocalStatisticsContent>)
    /** Runs after the answer is saved. */
    suspend fun onCompleteAsync()
    /** The pause between showing the right answer and saving it. */
    suspend fun awaitDelay()

    companion object {
        /** The plain sorting: every right attempt is a success. */
        fun collectStatistics(localContent: ArrayList<LocalStatisticsContent>, successContent: ArrayList<LocalStatisticsContent>) {
            successContent.addAll(localContent.filter { it.correct })
        }
    }
}
