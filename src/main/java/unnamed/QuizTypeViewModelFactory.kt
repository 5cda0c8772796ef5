package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.vallenix.android.zebraenglish.episode.util.DialogViewModel
import com.vallenix.android.zebraenglish.episode.viewmodel.QuizControlModelViewModel
import com.vallenix.android.zebraenglish.episode.viewmodel.usecase.QuizDataUseCase
import com.vallenix.android.zebraenglish.util.QuizType

/**
 * The fallback factory of the view models a quiz screen shares with its question pages, used
 * when the screen has not made them: a QuizViewModel without episode (ids 0) in the given mode,
 * the control model, and the dialog model once dialogEnabled is set.
 * (The pages name it QuizViewModelFactory, a name the QuestionViewModel factory holds in this tree.)
 */
class QuizTypeViewModelFactory(val quizType: QuizType, private val mode: Int) : ViewModelProvider.Factory {
    var dialogEnabled = false

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
        QuizViewModel::class.java -> QuizViewModel(QuizDataUseCase(0, 0, 0, { mode }, null))
        QuizControlModelViewModel::class.java -> QuizControlModelViewModel()
        DialogViewModel::class.java -> {
            check(dialogEnabled) { "dialogs are not enabled for $quizType" }
            DialogViewModel()
        }
        else -> throw IllegalArgumentException("unknown view model $modelClass")
    } as T
}
