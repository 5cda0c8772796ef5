package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.vallenix.android.zenglish.bizhomehd.home.usecase.TodayDataUseCase
import com.vallenix.android.zenglish.bizhomehd.home.viewmodel.HomeHDMissionViewModel

/** Makes the mission list's view model over the page's home data, week cards and today cards. */
class HomeHDMissionViewModelFactory(
    private val readOnlyUseCase: HomeDataSource,
    private val weekDataUseCase: WeekDataRepository,
    private val todayDataUseCase: TodayDataUseCase
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        HomeHDMissionViewModel(readOnlyUseCase, weekDataUseCase, todayDataUseCase) as T
}
