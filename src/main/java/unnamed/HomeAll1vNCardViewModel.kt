/*
 * Holds the home-page 1-to-many card use case and links its refresher to the lifecycle of whatever
 * the view model observes. Pause and resume only take effect once the view model is registered as
 * an observer of a lifecycle.
 */
package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.vallenix.android.zebra.viewmodel.IViewModel
import com.vallenix.android.zenglish.bizhomehd.home.usecase.HomeHDAll1vNCardUseCase
import com.vallenix.android.zenglish.bizhomehd.home.usecase.TodayDataUseCase
import com.vallenix.android.zenglish.bizhomehd.home.usecase.WeekDataUseCase

/**
 * 首页1v多卡片逻辑
 */
class HomeAll1vNCardViewModel(
    todayDataUseCase: TodayDataUseCase,
    weeklyDataUseCase: WeekDataUseCase? = null
) : ViewModel(), IViewModel, DefaultLifecycleObserver {
    /**
     * Built with viewModelScope, so work the use case launches in that scope is cancelled when the
     * view model is cleared.
     */
    val useCase = HomeHDAll1vNCardUseCase(viewModelScope, todayDataUseCase, weeklyDataUseCase)

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // Pausing on onPause stops refreshing while the screen is not in the foreground; onResume
        // restarts it.
        useCase.refresher.pause()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        useCase.refresher.resume()
    }
}
