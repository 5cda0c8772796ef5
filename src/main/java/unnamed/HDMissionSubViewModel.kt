package unnamed

import androidx.lifecycle.ViewModel
import com.vallenix.android.zebra.viewmodel.IViewModel
import com.vallenix.android.zenglish.bizhomehd.home.usecase.TodayDataUseCase

/**
 * A view model the mission list keeps in its own store over the page's today and week cards, for
 * the cards to share. No card of the tree asks for it yet (TodayDataViewModel has its shape but
 * waits on a TodayDataManager that no file holds).
 */
class HDMissionSubViewModel(
    val todayDataUseCase: TodayDataUseCase,
    val weekDataUseCase: WeekDataRepository
) : ViewModel(), IViewModel
