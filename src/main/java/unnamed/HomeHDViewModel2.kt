/*
 * Gathers the home screen's use cases and passes lifecycle events on to them. The HomeDataSource
 * and IHomeHDEmptyViewUseCase members come from homeHDDataUseCase and emptyViewUseCase through
 * delegation. When the defaults are used, the empty-view, card-refresh and oral-refresh use cases
 * get the same today and week instances, so they all work on the same data. Every lifecycle
 * callback reaches the empty-view use case, and only onResume also reaches the two refresh use
 * cases.
 */
package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vallenix.android.zebra.viewmodel.IViewModel
import com.vallenix.android.zenglish.bizhomehd.home.usecase.AiOralRefreshUseCase
import com.vallenix.android.zenglish.bizhomehd.home.usecase.CommonH5CardRefreshUseCase
import com.vallenix.android.zenglish.bizhomehd.home.usecase.HomeHDDataUseCase
import com.vallenix.android.zenglish.bizhomehd.home.usecase.HomeHDEmptyViewUseCase
import com.vallenix.android.zenglish.bizhomehd.home.usecase.TodayDataUseCase
import com.vallenix.android.zenglish.bizhomehd.home.usecase.WeekDataUseCase

class HomeHDViewModel2(
    val homeHDDataUseCase: HomeHDDataUseCase,
    val todayDataUseCase: TodayDataUseCase,
    val weekDataUseCase: WeekDataUseCase = WeekDataUseCase(),
    val emptyViewUseCase: IHomeHDEmptyViewUseCase = HomeHDEmptyViewUseCase(
        homeHDDataUseCase,
        todayDataUseCase,
        weekDataUseCase
    ),
    val commonH5CardRefreshUseCase: CardRefreshUseCase = CommonH5CardRefreshUseCase(
        todayDataUseCase,
        weekDataUseCase
    ),
    val aiOralRefreshUseCase: AiOralRefreshable = AiOralRefreshUseCase(
        todayDataUseCase,
        weekDataUseCase
    )
) : ViewModel(),
    IViewModel,
    DefaultLifecycleObserver,
    HomeDataSource by homeHDDataUseCase,
    IHomeHDEmptyViewUseCase by emptyViewUseCase {

    /**
     * This runs once at construction, before any lifecycle callback. Both use cases are bound to
     * viewModelScope, so their coroutines are cancelled when the view model is cleared.
     */
    init {
        todayDataUseCase.initialize(viewModelScope, homeHDDataUseCase)
        weekDataUseCase.init(viewModelScope, homeHDDataUseCase)
    }

    override fun onCreate(owner: LifecycleOwner) {
        emptyViewUseCase.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        emptyViewUseCase.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        emptyViewUseCase.onResume(owner)

        commonH5CardRefreshUseCase.onResume(owner)
        aiOralRefreshUseCase.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        emptyViewUseCase.onPause(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        emptyViewUseCase.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        emptyViewUseCase.onDestroy(owner)
    }
}
