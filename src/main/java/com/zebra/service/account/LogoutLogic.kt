package com.zebra.service.account

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import unnamed.AppContext

/** Ends the logged-in session and tells the pages ("user_login_logout"). */
class LogoutLogic(private val userLogic: UserLogic) {

    fun logout() {
        userLogic.loginUser = null
        LocalBroadcastManager.getInstance(AppContext.get()).sendBroadcast(Intent("user_login_logout"))
    }
}
