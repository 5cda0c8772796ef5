/*
 * Sends quick-login messages to one shared tagged logger: info for plain messages, error with the
 * throwable for failures.
 */
package com.vallenix.android.zebraenglish.authlogin.quicklogin

import unnamed.TaggedLog

/** The quick (one-tap) login's log, tag "QuickLoginAuthLoginHelper". */
object QuickLoginAuthLoginHelper {
    private val logger = TaggedLog("QuickLoginAuthLoginHelper")

    fun log(message: String) {
        logger.info(message)
    }

    @JvmStatic
    fun logError(message: String, error: Throwable?) {
        logger.error(error, message)
    }
}
