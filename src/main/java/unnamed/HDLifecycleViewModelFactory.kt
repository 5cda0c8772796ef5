package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.vallenix.android.zenglish.bizhomehd.home.usecase.TodayDataUseCase
import com.vallenix.android.zenglish.bizhomehd.home.usecase.WeekDataUseCase

/** Makes the mission list's 1vN card view model over the page's today and week cards. */
class HDLifecycleViewModelFactory(
    private val todayDataUseCase: TodayDataUseCase,
    private val weekDataUseCase: WeekDataUseCase
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        HomeAll1vNCardViewModel(todayDataUseCase, weekDataUseCase) as T
}
