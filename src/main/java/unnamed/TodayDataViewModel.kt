/*
 * Builds a TodayDataManager from the two use cases and attaches it to viewModelScope during
 * construction. onCleared then calls its clear, so the manager lives exactly as long as this
 * ViewModel.
 */
package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vallenix.android.zebra.viewmodel.IViewModel

class TodayDataViewModel(
    todayDataUseCase: TodayDataUseCase,
    weekDataUseCase: WeekDataRepository?
) : ViewModel(), IViewModel, DefaultLifecycleObserver {
    val dataManager: TodayDataManager

    init {
        dataManager = TodayDataManager(todayDataUseCase, weekDataUseCase)
        dataManager.attach(viewModelScope)
    }

    override fun onCleared() {
        super.onCleared()
        dataManager.clear()
    }
}
