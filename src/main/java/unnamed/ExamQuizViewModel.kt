/*
 * A view model that exposes question, answer, quiz and exam behaviour through Kotlin interface
 * delegation. The quiz and exam helpers are built on the same question and answer helpers. Option
 * clicks and advancing are routed on each call: the quiz type from the quiz data is tested, and
 * either the completion quiz helper or the exam helper handles the call. Only the quiz helper
 * receives the view model's coroutine scope.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.vallenix.android.zebraenglish.episode.data.UserAnswerPath

import kotlinx.coroutines.CoroutineScope

import newquiz.QuizDataWrapper

import galrinia.viewmodel.CompletionQuizUseCaseImpl
import galrinia.viewstate.OptionViewState

/**
 * Default arguments are evaluated in order, so unless the caller overrides them, one
 * questionUseCase and one answerUseCase instance are shared by both the quiz and exam helpers.
 */
class ExamQuizViewModel(
    private val quizData: QuizDataWrapper?,
    questionInfo: QuestionInfo,
    questionView: ProgressController,
    handle: SavedStateHandle,
    private val questionUseCase: QuestionUseCase = QuizQuestionState(quizData, questionInfo),
    private val answerUseCase: AnswerUseCase = AnswerUseCaseImpl(quizData, questionUseCase, handle),
    private val quizUseCase: QuizUseCase =
        CompletionQuizUseCaseImpl(quizData, questionView, questionUseCase, answerUseCase),
    private val examUseCase: ExamUseCase = QuizQuestionPresenter(quizData, questionView, questionUseCase, answerUseCase)
) : ViewModel(),
    QuestionUseCase by questionUseCase,
    AnswerUseCase by answerUseCase,
    QuizUseCase by quizUseCase,
    ExamUseCase by examUseCase {

    init {
        // viewModelScope is cancelled when the view model is cleared, so work launched through
        // this scope stops with it.
        quizUseCase.attachScope(viewModelScope)
    }

    override fun onOptionClick(index: Int) {
        // This is false when the quiz data or its quiz type is null, which sends the click to the
        // exam helper.
        val shouldUseCompletion = quizData?.getQuizType()?.let { cause ->
            !CoroutineUtils.isRetryableError(cause)
        } == true
        if (shouldUseCompletion) {
            quizUseCase.onOptionClick(index)
        } else {
            examUseCase.onOptionClick(index)
        }
    }

    override fun advance() {
        // Uses the same routing test as onOptionClick, evaluated on every call rather than cached.
        val shouldUseCompletion = quizData?.getQuizType()?.let { cause ->
            !CoroutineUtils.isRetryableError(cause)
        } == true
        if (shouldUseCompletion) {
            quizUseCase.advance()
        } else {
            examUseCase.advance()
        }
    }
}
