/*
 * Builds a ChoiceTextViewModel from the quiz data, answer listener, page and review flag it holds,
 * whatever ViewModel class the provider asks for.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import galrinia.viewmodel.ChoiceAnswerListener
import newquiz.QuizDataWrapper

/** Makes the [ChoiceTextViewModel] of one choice page. */
class ChoiceTextViewModelFactory(
    private val data: QuizDataWrapper,
    private val listener: ChoiceAnswerListener,
    private val page: QuestionPage,
    private val reviewMode: Boolean,
) : ViewModelProvider.Factory {
    /**
     * Nothing checks modelClass, so a request for any other type still returns a
     * ChoiceTextViewModel and fails only where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        ChoiceTextViewModel(data, listener, page, reviewMode) as T
}
