/*
 * Builds a question ViewModel from four use cases joined by Kotlin interface delegation. The
 * default arguments must be built in order: answerUseCase takes questionUseCase, and both the quiz
 * and exam use cases take those two. Members that exist in both quiz and exam form are overridden
 * to send each call to examUseCase when isExamMode is true, otherwise to quizUseCase. Exam-only
 * calls do nothing in quiz mode.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import newquiz.QuizDataWrapper
import galrinia.chn.classify.rfct.ClassifyAnswerUseCaseImpl
import galrinia.chn.classify.rfct.ClassifyExamUseCaseImpl
import galrinia.chn.classify.rfct.ClassifyQuizUseCaseImpl

/**
 * isExamMode is not declared here; it is reached through one of the delegated interfaces.
 */
class QuestionViewModel(
    wrapper: QuizDataWrapper?,
    questionInfo: QuestionInfo,
    questionView: QuestionView,
    handle: SavedStateHandle,
    val questionUseCase: ScoreSource = QuestionUseCaseImpl(wrapper, questionInfo, handle),
    val answerUseCase: AnswerUseCase = ClassifyAnswerUseCaseImpl(wrapper, questionUseCase, handle),
    val quizUseCase: QuizUseCase =
        ClassifyQuizUseCaseImpl(wrapper, questionView, questionUseCase, answerUseCase),
    val examUseCase: PlayerControl =
        ClassifyExamUseCaseImpl(wrapper, questionView, questionUseCase, answerUseCase)
) : ViewModel(), ScoreSource by questionUseCase, AnswerUseCase by answerUseCase,
    QuizUseCase by quizUseCase, PlayerControl by examUseCase {
    init {
        // This calls the overridden bindScope, so only the active use case gets viewModelScope,
        // and isExamMode must already be readable when the object is constructed.
        bindScope(viewModelScope)
    }

    /**
     * The count always comes from questionUseCase, whatever the mode.
     */
    override fun getQuestionCount(): Int = questionUseCase.getQuestionCount()

    // In exam mode calls go to the exam use case, otherwise to the quiz use case.
    override val isReady: Boolean get() =
        if (isExamMode) examUseCase.isReady else quizUseCase.isReady

    override fun bindScope(viewModelScope: CoroutineScope) {
        if (isExamMode) examUseCase.bindScope(viewModelScope) else quizUseCase.bindScope(viewModelScope)
    }

    override fun release() {
        if (isExamMode) examUseCase.release() else quizUseCase.release()
    }

    override fun finishExam() {
        // In quiz mode this does nothing, and updateExamProgress below behaves the same way.
        if (isExamMode) examUseCase.finishExam()
    }

    override fun updateExamProgress(progress: Int) {
        if (isExamMode) examUseCase.updateExamProgress(progress)
    }

    override fun onItemClassified(itemIndex: Int, fromGroup: Int, toGroup: Int) {
        if (isExamMode) {
            examUseCase.onItemClassified(itemIndex, fromGroup, toGroup)
        } else {
            quizUseCase.onItemClassified(itemIndex, fromGroup, toGroup)
        }
    }
}
