package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.vallenix.android.zenglish.bizhomehd.home.usecase.TodayDataUseCase
import com.vallenix.android.zenglish.bizhomehd.home.viewmodel.ExamCardViewModel

/** Makes the unit-exam cards' view model over the page's today cards. */
class ExamCardViewModelFactory(private val todayDataUseCase: TodayDataUseCase) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ExamCardViewModel(todayDataUseCase) as T
}
