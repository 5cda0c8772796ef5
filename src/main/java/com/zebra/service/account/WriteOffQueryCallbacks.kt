package com.zebra.service.account

import android.app.Activity
import unnamed.AppLog
import unnamed.BaseActivityLifecycleCallbacks

/**
 * Each time the app comes to the front with a logged-in (not trial) user, the account's
 * write-off (deletion) state is to be asked. The app's backend names no write-off endpoint this
 * port knows, so the query is only logged.
 */
class WriteOffQueryCallbacks : BaseActivityLifecycleCallbacks() {

    override fun onGlobalStart(currentActivity: Activity) {
        val userLogic = AccountServiceApi.userLogic
        if (!userLogic.isLogin() || userLogic.isTrialUser()) return
        AppLog.logger.info("write-off query userId=%s", userLogic.userId)
    }
}
