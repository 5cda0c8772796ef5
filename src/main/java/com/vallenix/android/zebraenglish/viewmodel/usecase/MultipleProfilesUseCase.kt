/*
 * Fetches the account's profiles on an IO coroutine and publishes them through a shared flow,
 * while a state flow tells observers whether loading is in progress. loadAllProfiles logs the
 * triggering page, arms a delayed loading signal, calls the profiles API, emits what getDataOrNull
 * returns, then cancels the signal and resets loading.
 */
package com.vallenix.android.zebraenglish.viewmodel.usecase

import com.vallenix.android.zebra.viewmodel.ViewModelFlowHelper
import com.vallenix.android.zebraenglish.account.MoreKidsApi
import com.zebra.android.common.model.MultipleProfilesVO
import com.zebra.android.common.util.DisplayUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import unnamed.ApiResultUtils
import unnamed.ClickLogger
import unnamed.IMultipleProfilesUseCase
import unnamed.LogTag
import unnamed.ZebraLog

class MultipleProfilesUseCase : IMultipleProfilesUseCase {
    @JvmField
    val allProfilesFlow = MutableSharedFlow<MultipleProfilesVO?>()
    @JvmField
    val loadingState = MutableStateFlow(false)

    override fun getProfilesFlow(): SharedFlow<MultipleProfilesVO?> {
        return allProfilesFlow
    }

    override suspend fun <T> emit(sharedFlow: SharedFlow<out T>, value: T) {
        ViewModelFlowHelper.emit(sharedFlow, value)
    }

    override fun getLoadingState(): StateFlow<Boolean> {
        return loadingState
    }

    override fun loadAllProfiles(scope: CoroutineScope) {
        scope.launch(Dispatchers.IO) {
            if (DisplayUtils.isStudyCenterPage()) {
                ClickLogger.log("/click/StudyCenter/changeAcct", 16318L)
            } else {
                ClickLogger.log("/click/PersonalHomepage/changeAcct", 16326L)
            }

            // Show loading if taking too long
            val loadingJob = async {
                delay(500)
                ViewModelFlowHelper.emitState(loadingState, true)
            }

            val api = MoreKidsApi.getService() as MoreKidsApi.MoreKidsInterface
            val profiles = ApiResultUtils.getDataOrNull(api.getAllProfiles())
            ZebraLog.getLogger(LogTag()).log("getAllProfiles profiles: ${profiles?.writeJson()}")
            emit(allProfilesFlow, profiles)

            // Cancelling before emitting false keeps a late true from overriding the reset.
            loadingJob.cancel()
            ViewModelFlowHelper.emitState(loadingState, false)
        }
    }
}
