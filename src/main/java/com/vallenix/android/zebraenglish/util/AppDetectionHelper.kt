package com.vallenix.android.zebraenglish.util

import unnamed.AppLog

/**
 * Detects the device's other installed apps for the vendor SDK that reports them. That SDK is not
 * part of this build, so there is nothing to detect and report.
 */
object AppDetectionHelper {

    @JvmStatic
    fun detect() {
        AppLog.logger.debug("AppDetectionHelper no detection SDK")
    }
}
