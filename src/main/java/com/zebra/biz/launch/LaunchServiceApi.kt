package com.zebra.biz.launch

import android.app.Activity
import android.content.Intent
import com.vallenix.android.zebraenglish.activity.portal.WelcomeActivity
import com.zebra.service.account.AccountServiceApi
import unnamed.AppLog

/** The launch services: back to the welcome page (the start), and the launch-side reports. */
object LaunchServiceApi {

    /**
     * Starts the app over from the welcome page as the only page of its task; [keyFrom] tells it
     * why (e.g. "fromLogout", which it keeps out of the start-time log).
     */
    @JvmStatic
    fun toWelcome(activity: Activity, keyFrom: String?) {
        val intent = Intent(activity, WelcomeActivity::class.java)
            .putExtra("key_from", keyFrom)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(intent)
    }

    /** After a login: reports the launch's purchase attribution for the user now logged in. */
    @JvmStatic
    fun reportPurchaseData() {
        AppLog.logger.info("launch purchase data userId=${AccountServiceApi.userLogic.userId}")
    }

    /** After a logout: the next start is a fresh one. */
    @JvmStatic
    fun onLogout() {
        AppLog.logger.info("launch onLogout")
    }
}
