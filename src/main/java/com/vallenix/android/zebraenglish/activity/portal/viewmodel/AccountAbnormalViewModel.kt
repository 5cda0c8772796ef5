package com.vallenix.android.zebraenglish.activity.portal.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zebra.service.account.AccountServiceApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import unnamed.AppLog

/**
 * Whether the logged-in account is abnormal (blocked by the server's risk control), emitted on each
 * check. The app's backend states no account abnormality in any answer this port knows, so a
 * check finds the account normal.
 */
class AccountAbnormalViewModel : ViewModel() {

    private val _abnormalFlow = MutableSharedFlow<Boolean>()
    val abnormalFlow: SharedFlow<Boolean> = _abnormalFlow.asSharedFlow()

    /** Checks the account now logged in; nobody logged in is nothing to check. */
    fun checkAbnormal() {
        val userLogic = AccountServiceApi.userLogic
        if (!userLogic.isLogin()) return
        viewModelScope.launch {
            AppLog.logger.info("account abnormal check userId=${userLogic.userId}")
            _abnormalFlow.emit(false)
        }
    }
}
