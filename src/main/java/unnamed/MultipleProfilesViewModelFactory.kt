package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.vallenix.android.zebraenglish.viewmodel.usecase.MultipleProfilesUseCase

/** Makes the view model of the account's children (the switch-child entry). */
class MultipleProfilesViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        MultipleProfilesViewModel(MultipleProfilesUseCase()) as T
}
