/*
 * Holds the HD home screen's state: it initialises the menu use case when constructed and
 * delegates ProfileUseCase to the injected instance. As a lifecycle observer, every pause sets the
 * menu use case's initialized flag. Every resume after that fetches the top data again for the
 * current user, login state and menu type. The result is fed through the menu use case inside
 * viewModelScope.
 */
package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.vallenix.android.zebra.viewmodel.IViewModel
import com.vallenix.android.zenglish.bizhomehd.home.api.HomeHDApi
import com.vallenix.android.zenglish.bizhomehd.home.usecase.HomeHDMenuUseCase
import com.zebra.service.account.AccountServiceApi

import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn

class HomeHDViewModel(
    homeHDDataUseCase: HomeDataSource,
    val profileUseCase: ProfileUseCase,
    @JvmField val menuUseCase: HomeHDMenuUseCase
) : ViewModel(), IViewModel, ProfileUseCase by profileUseCase, DefaultLifecycleObserver {

    init {
        // 初始化数据
        menuUseCase.init(viewModelScope, homeHDDataUseCase)
    }

    override fun onPause(owner: LifecycleOwner) {
        menuUseCase.initialized = true
    }

    override fun onResume(owner: LifecycleOwner) {
        // The refresh is skipped until a pause has set the flag, so the first resume after
        // creation does not fetch.
        if (menuUseCase.initialized) {
            val api = HomeHDApi.instance.service
            val hdTopData = api.getHDTopData(
                AccountServiceApi.userLogic.userId.toLong(),
                AccountServiceApi.userLogic.isLogin(),
                menuUseCase.menuType,
            )
            flow {
                emitAll(
                    menuUseCase.onSuccessBody(hdTopData)
                )
            }.launchIn(viewModelScope)
        }
    }
}
