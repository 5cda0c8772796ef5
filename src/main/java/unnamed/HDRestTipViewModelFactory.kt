package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.vallenix.android.zenglish.bizhomehd.home.viewmodel.HDRestTipViewModel

/** Makes the rest tip view model over the page's home data. */
class HDRestTipViewModelFactory(private val homeDataSource: HomeDataSource) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = HDRestTipViewModel(homeDataSource) as T
}
