/*
 * Builds one CapsuleToyRepository and hands it to the loading, data-source and game collaborators.
 * The shelf and 3D view models get the shared viewModelScope, so everything lives and dies with
 * this view model.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vallenix.android.zebraenglish.capsule.v5.viewmodel.CapsuleToy3DViewModelV5
import com.vallenix.android.zebraenglish.capsule.v5.viewmodel.CapsuleToyLoadUseCase
import com.vallenix.android.zebraenglish.capsule.v5.viewmodel.CapsuleToyShelfV5ViewModel

class CapsuleToyViewModel : ViewModel() {
    val stateHolder = ToyStateHolder()
    val loadUseCase: CapsuleToyLoadUseCase
    val toyRepository: ToyDataSource
    val toyGameUseCase: ToyGameUseCase
    val shelfViewModel: CapsuleToyShelfV5ViewModel
    val toy3DViewModel: CapsuleToy3DViewModelV5

    /**
     * The game use case and shelf view model receive the same loadUseCase instance, and each
     * collaborator is given the same repository object.
     */
    init {
        val repository = CapsuleToyRepository()
        loadUseCase = CapsuleToyLoadUseCase(repository)
        toyRepository = ToyDataSource(repository)
        toyGameUseCase = ToyGameUseCase(repository, loadUseCase, toyRepository, viewModelScope)
        shelfViewModel = CapsuleToyShelfV5ViewModel(loadUseCase, viewModelScope)
        toy3DViewModel = CapsuleToy3DViewModelV5(viewModelScope)
    }
    /**
     * Drops the held state before base cleanup. The framework cancels viewModelScope, which was
     * passed to the children above.
     */
    override fun onCleared() { stateHolder.state = null; super.onCleared() }
}
