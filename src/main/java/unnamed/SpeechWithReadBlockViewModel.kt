/*
 * View model for a speech-with-read-block question that exposes six use case interfaces by
 * delegation. Advance, complete and selectOption are overridden to ask the question use case
 * whether speech mode is on: off routes to the quiz use case, on routes to the exam use case. The
 * quiz use case is bound to viewModelScope as soon as the view model is created, so its work
 * follows this view model's lifetime.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vallenix.android.zebraenglish.fragment.QuestionFragment
import com.zebra.lib.log.tags.BizTag
import kotlinx.coroutines.CoroutineScope
import galrinia.viewmodel.SpeechWithReadBlockQuizUseCaseImpl

/**
 * Default parameters are evaluated left to right, so later defaults are built from the earlier
 * arguments. A caller-supplied questionUseCase or answerUseCase is therefore also fed into the
 * quiz, exam, error and read-block defaults.
 */
class SpeechWithReadBlockViewModel(
    delegate: QuestionFragment.QuestionFragmentDelegate?,
    questionInfo: ClickHandler,
    quizAudioTipHelper: AnswerGate = AudioAssetCache(),
    questionView: QuestionView,
    handle: SavedStateHandle,
    questionUseCase: ScreenDataProvider = QuestionUseCaseImpl(delegate, questionInfo, quizAudioTipHelper),
    answerUseCase: AnswerUseCase = AnswerUseCaseImpl(),
    quizUseCase: QuizUseCase = SpeechWithReadBlockQuizUseCaseImpl(delegate, questionView, questionUseCase, answerUseCase),
    examUseCase: ExamUseCase = QuestionPresenter(delegate, questionView, questionUseCase, answerUseCase),
    answerProcessErrorUseCase: AnswerProcessErrorUseCase = AnswerProcessErrorUseCaseImpl(questionUseCase),
    readBlockDelegateUseCase: ReadBlockDelegateUseCase = ReadBlockDelegateUseCaseImpl(
        delegate, questionView, questionUseCase, answerUseCase, quizUseCase, examUseCase,
        answerProcessErrorUseCase
    )
) : ViewModel(),
    ScreenDataProvider by questionUseCase,
    AnswerUseCase by answerUseCase,
    QuizUseCase by quizUseCase,
    ExamUseCase by examUseCase,
    AnswerProcessErrorUseCase by answerProcessErrorUseCase,
    ReadBlockDelegateUseCase by readBlockDelegateUseCase
{
    // These fields hold the same instances the delegation uses, so the overrides below act on the
    // very objects that delegated members reach.
    private val quizUseCase: QuizUseCase = quizUseCase
    private val examUseCase: ExamUseCase = examUseCase
    private val questionUseCase: ScreenDataProvider = questionUseCase
    private val answerUseCase: AnswerUseCase = answerUseCase
    private val answerProcessErrorUseCase: AnswerProcessErrorUseCase = answerProcessErrorUseCase
    private val readBlockDelegateUseCase = readBlockDelegateUseCase

    init {
        quizUseCase.bindScope(viewModelScope)
        Log.fLog(Log.logger(BizTag.ChnQuiz), "SpeechWithReadBlockViewModel")
    }

    // Explicit override that sends the scope only to the quiz use case, the same one bound in
    // init.
    override fun bindScope(viewModelScope: CoroutineScope) {
        quizUseCase.bindScope(viewModelScope)
    }

    // Example: with isSpeechMode false, the quiz use case advances. With true, the exam use case
    // advances. The other one is not called.
    override fun advance() {
        if (!questionUseCase.isSpeechMode()) {
            quizUseCase.advance()
        } else {
            examUseCase.advance()
        }
    }

    // Completion uses the same speech-mode split, so both paths must agree with advance on which
    // use case owns the question.
    override fun complete() {
        if (!questionUseCase.isSpeechMode()) {
            quizUseCase.complete()
        } else {
            examUseCase.complete()
        }
    }

    // The index passes unchanged to whichever use case the speech-mode check picks.
    override fun selectOption(index: Int) {
        if (!questionUseCase.isSpeechMode()) {
            quizUseCase.selectOption(index)
        } else {
            examUseCase.selectOption(index)
        }
    }
}
