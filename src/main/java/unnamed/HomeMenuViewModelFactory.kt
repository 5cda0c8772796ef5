package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.vallenix.android.zenglish.bizhomehd.home.usecase.HomeHDMenuUseCase
import com.vallenix.android.zenglish.bizhomehd.home.usecase.HomeHDProfileUseCase

/**
 * Makes the header's view model over the home data of the page it sits on, with its own profile
 * and menu use cases.
 */
class HomeMenuViewModelFactory(private val homeHDDataUseCase: HomeDataSource) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        HomeHDViewModel(homeHDDataUseCase, HomeHDProfileUseCase(), HomeHDMenuUseCase()) as T
}
