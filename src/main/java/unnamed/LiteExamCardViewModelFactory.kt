package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.vallenix.android.zenglish.bizhomehd.home.viewmodel.LiteExamCardViewModel

/** Makes the lite-exam cards' view model over the page's week cards. */
class LiteExamCardViewModelFactory(private val weekDataUseCase: WeekDataRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = LiteExamCardViewModel(weekDataUseCase) as T
}
