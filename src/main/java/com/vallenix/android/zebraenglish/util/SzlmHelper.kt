package com.vallenix.android.zebraenglish.util

import unnamed.AppLog

/**
 * Page views for the device-risk (anti-fraud) SDK. The vendor SDK is not part of this build; page
 * views are written to the app log only.
 */
object SzlmHelper {

    @JvmStatic
    fun uploadPageView(page: String) {
        AppLog.logger.info("SzlmHelper pageView page=$page")
    }
}
