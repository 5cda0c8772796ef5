package com.vallenix.android.zebraenglish.util

import android.app.Activity
import unnamed.AppLog

/**
 * Verifies the logged-in account with the app store's account service after login. No app-store
 * account service is present on this device: nothing is verified, and nothing is granted.
 */
object AsVerifier {

    @JvmStatic
    fun verify(activity: Activity) {
        AppLog.logger.info("AsVerifier no account service, ${activity.javaClass.simpleName} not verified")
    }
}
