package unnamed

import android.os.SystemClock
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vallenix.android.zebraenglish.episode.data.UserAnswerPath
import com.vallenix.android.zebraenglish.fragment.BaseQuizFragment
import galrinia.viewmodel.AnswerContentMode
import galrinia.viewmodel.ChoiceAnswerListener
import galrinia.viewstate.OptionViewState
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import newquiz.QuizDataWrapper

/**
 * The answering of a choose-one question page. A chosen option is shown selected and judged: a
 * wrong one is shown wrong and taken back, and the child chooses again; the right one is shown
 * right and, after the page's delay, saved with the options chosen on the way (3 stars on the
 * first try, one less for each wrong try, at least 1). A question already answered (a saved answer,
 * a review quiz or [reviewMode]) is only shown, with its answer and the right option.
 */
class ChoiceTextViewModel(
    private val data: QuizDataWrapper,
    private val listener: ChoiceAnswerListener,
    private val page: QuestionPage,
    private val reviewMode: Boolean,
) : ViewModel() {

    val model = Model()
    /** The tries of this question so far, in order. */
    private val attempts = ArrayList<LocalStatisticsContent>()
    private var busy = false
    private var answeredCorrectly = false
    private var startTime = 0L

    inner class Model {
        fun currentOptionStates(): List<OptionViewState> = listener.getOptionStates()

        fun isReviewing(): Boolean = reviewMode || data.isReview() || savedOption() != null

        fun isAnsweredCorrectly(): Boolean =
            answeredCorrectly || savedOption()?.let { saved -> currentOptionStates().firstOrNull { it.optionIndex == saved }?.isCorrect } == true
    }

    /** The last option of the answer the host holds for this question, null when it holds none. */
    private fun savedOption(): Int? {
        val id = page.id ?: return null
        val text = data.delegate?.getQuestionText(id)
        if (text.isNullOrEmpty()) return null
        return runCatching { JsonUtil.fromJson(UserAnswerPath::class.java, text)?.optionIndices?.lastOrNull() }.getOrNull()
    }

    /** The page's views are ready: a reviewed question shows its result, any other may be answered. */
    fun onViewReady() {
        if (!model.isReviewing()) {
            listener.setEditable(true)
            return
        }
        val answered = savedOption()
        model.currentOptionStates().forEach { listener.showAnswerResult(it.optionIndex, it.isCorrect, it.optionIndex == answered) }
        listener.setEditable(false)
    }

    /** The page is handed to the child: its answer time runs from now. */
    fun submit() {
        if (startTime == 0L) startTime = SystemClock.elapsedRealtime()
    }

    fun selectOption(index: Int) {
        if (busy || answeredCorrectly || model.isReviewing() || listener.isAnswerLocked()) return
        val state = model.currentOptionStates().firstOrNull { it.optionIndex == index } ?: return
        busy = true
        listener.setOptionSelected(index)
        attempts.add(LocalStatisticsContent(page.id ?: 0L, index, state.isCorrect))
        viewModelScope.launch {
            if (state.isCorrect) {
                answeredCorrectly = true
                listener.showCorrectAnswer(index, null)
                listener.awaitDelay()
                save()
                listener.onCompleteAsync()
            } else {
                suspendCancellableCoroutine<Unit> { cont ->
                    listener.showWrongAnswer(index) { if (cont.isActive) cont.resume(Unit) }
                }
                listener.resetOptionUi(index)
                listener.onAnswerCleared2()
            }
            busy = false
        }
    }

    private fun save() {
        val delegate = data.delegate ?: return
        val successes = ArrayList<LocalStatisticsContent>()
        listener.fillStatistics(attempts, successes)
        val stars = (3 - (attempts.size - successes.size)).coerceIn(1, 3)
        val path = UserAnswerPath().apply { optionIndices = attempts.map { it.optionIndex } }
        val text = when (listener.getAnswerContentMode()) {
            AnswerContentMode.CHOICE_ANSWER_CONTENT -> path.writeJson()
        }
        val time = listener.getAnswerTime().takeIf { it >= 0 }
            ?: if (startTime == 0L) 0L else (SystemClock.elapsedRealtime() - startTime) / 1000
        AppLog.logger.info("choice answer: question %s options %s stars %d status %d in %ds", page.id, path.optionIndices, stars, listener.getStatusCode(), time)
        delegate.saveAnswerWithDefaults(
            (page as? BaseQuizFragment)?.getIndex() ?: 0,
            listener.getQuestionIndex() ?: 0,
            attempts.size - 1,
            stars,
            text = text,
            userAnswerPath = path,
            questionId = page.id ?: 0L,
        )
    }
}
