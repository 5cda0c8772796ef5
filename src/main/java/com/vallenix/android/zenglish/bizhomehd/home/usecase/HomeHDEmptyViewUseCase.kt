/*
 * Derives three home-screen states as LiveData and feeds them into one MediatorLiveData exposed as
 * result: login state, whether the installed version is below a minimum sent with home data, and
 * whether there is nothing to do. onResume pushes the login state, while the other two states are
 * built lazily from the home, today-task and week flows.
 */
package com.vallenix.android.zenglish.bizhomehd.home.usecase

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import com.zebra.service.account.AccountServiceApi
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import unnamed.CacheDirProvider
import unnamed.HomeDataSource
import unnamed.IHomeHDEmptyViewUseCase
import unnamed.ResultObserver
import unnamed.VersionAndTextUtils
import unnamed.WeekDataRepository

internal class HomeHDEmptyViewUseCase(
    dataUseCase: HomeDataSource, todayDataUseCase: TodayDataUseCase,
    weekDataUseCase: WeekDataRepository
) : IHomeHDEmptyViewUseCase {
    /**
     * Starts false, so result sees a logged-out state until the first onResume reads the account.
     */
    val loggedIn = MutableLiveData(false)
    override val loggedInLiveData: LiveData<Boolean>
        get() = loggedIn

    // True when the app's version is lower than the minimum version sent with the home data
    override val needUpgradeLiveData: LiveData<Boolean> by lazy {
        dataUseCase.homeData
            .mapNotNull { it?.versionInfoVO?.minVersion?.takeIf { !it.isBlank() } }
            .map {
                VersionAndTextUtils.compareVersionNames(CacheDirProvider.getAppInfo().versionName, it) < 0
            }.asLiveData()
    }

    // True when there is no valid purchase, no upcoming class and no tasks for today or the week
    override val noMissionLiveData: LiveData<Boolean?> by lazy {
        // Null home data yields null rather than false, and each combine passes that null on.
        // Combine emits nothing until every flow has emitted once. For example, an invalid
        // purchase, no recent class and empty today and week data give true.
        dataUseCase.homeData
            .map { it?.let { data -> data.purchaseModule?.isValid() != true && data.recentClassTimeDesc.isNullOrEmpty() } }
            .combine(todayDataUseCase.getTodayTasks()) { isPurchaseInvalid, todayTask ->
                if (isPurchaseInvalid == null) null
                else isPurchaseInvalid && todayTask.isNullOrEmpty()
            }
            .combine(weekDataUseCase.weekDataFlow) { isPurchaseInvalidAndTodayTaskEmpty, weekData ->
                if (isPurchaseInvalidAndTodayTaskEmpty == null) null
                else isPurchaseInvalidAndTodayTaskEmpty == true && weekData.isNullOrEmpty()
            }
            .asLiveData()
    }


    val resultMediator = MediatorLiveData<Boolean>()
    override val result: LiveData<Boolean> = resultMediator

    init {
        // One observer is shared by all three sources, and the count 3 equals the number of
        // sources added below.
        val reObserver = ResultObserver(this, 3)
        resultMediator.addSource(loggedInLiveData, reObserver)
        resultMediator.addSource(needUpgradeLiveData, reObserver)
        resultMediator.addSource(noMissionLiveData, reObserver)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Re-read on every resume so that a login or logout made elsewhere reaches result.
        loggedIn.value = AccountServiceApi.getUserLogic().isLogin()
    }
}
