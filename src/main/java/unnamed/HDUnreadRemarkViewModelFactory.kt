package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.vallenix.android.zenglish.bizhomehd.home.data.HomeHDData
import com.vallenix.android.zenglish.bizhomehd.home.usecase.TodayDataUseCase
import com.vallenix.android.zenglish.bizhomehd.home.viewmodel.HDUnreadRemarkViewModel

/** Makes the remark-notice view model over the page's first data and its today cards. */
class HDUnreadRemarkViewModelFactory(
    private val currentData: HomeHDData?,
    private val todayDataUseCase: TodayDataUseCase
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        HDUnreadRemarkViewModel(currentData, todayDataUseCase) as T
}
