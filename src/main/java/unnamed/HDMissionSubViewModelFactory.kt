/*
 * Every create call returns a new HDMissionSubViewModel over the same two use cases, whatever
 * class is asked for.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.vallenix.android.zenglish.bizhomehd.home.usecase.TodayDataUseCase

/** Makes HDMissionSubViewModel over the page's today and week cards. */
class HDMissionSubViewModelFactory(
    private val todayDataUseCase: TodayDataUseCase,
    private val weekDataUseCase: WeekDataRepository
) : ViewModelProvider.Factory {
    /**
     * The cast is unchecked, so nothing here checks that the model matches modelClass.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        HDMissionSubViewModel(todayDataUseCase, weekDataUseCase) as T
}
