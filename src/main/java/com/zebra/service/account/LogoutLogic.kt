package com.zebra.service.account

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zebra.service.loader.ServiceRegistry
import unnamed.AppContext
import unnamed.UserLogout

/** Ends the logged-in session and tells the pages ("user_login_logout"). */
class LogoutLogic(private val userLogic: UserLogic) {

    fun logout() {
        userLogic.loginUser = null
        // The launch module's logout hook; the other modules' hooks are not in this program.
        ServiceRegistry.getService(UserLogout::class.java, "/Launch/IUserLogout")?.onUserLogout()
        LocalBroadcastManager.getInstance(AppContext.get()).sendBroadcast(Intent("user_login_logout"))
    }
}
