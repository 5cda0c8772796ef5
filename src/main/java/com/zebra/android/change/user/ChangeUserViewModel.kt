package com.zebra.android.change.user

import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zebra.service.account.AccountServiceApi
import com.zebra.service.account.ChangeKidHelper
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import unnamed.AppContext

/**
 * Carries out a switch to another child: CHANGING, then SUCCESS once the account's current child
 * is the requested one and the pages are told ("on_user_changed"). A switch while another runs
 * is refused (FAILED).
 */
class ChangeUserViewModel : ViewModel() {

    private val _changeEvent = MutableSharedFlow<ChangeUserEvent>(extraBufferCapacity = 3)
    val changeEvent: SharedFlow<ChangeUserEvent> = _changeEvent.asSharedFlow()

    fun changeUser(request: ChangeKidHelper.ChangeRequest) {
        val helper = AccountServiceApi.changeKidHelper
        val changing = helper.getState().isChanging()
        viewModelScope.launch {
            if (!changing.compareAndSet(false, true)) {
                _changeEvent.emit(ChangeUserEvent.FAILED)
                return@launch
            }
            _changeEvent.emit(ChangeUserEvent.CHANGING)
            try {
                helper.currentKidId = request.kidId
                // The account's current user is now the chosen child: home and its header load for it.
                val userLogic = AccountServiceApi.userLogic
                userLogic.loginUser?.let { userLogic.loginUser = it.copy(id = request.kidId) }
                userLogic.updateProfile(null)
                LocalBroadcastManager.getInstance(AppContext.get())
                    .sendBroadcast(Intent("on_user_changed"))
            } finally {
                changing.set(false)
            }
            _changeEvent.emit(ChangeUserEvent.SUCCESS)
        }
    }
}
