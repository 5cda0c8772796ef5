package com.vallenix.android.zebraenglish.util.activitylifecycle.lifecycles

import android.app.Activity
import com.zebra.service.webapp.WebAppServiceApi
import unnamed.AppLog
import unnamed.BaseActivityLifecycleCallbacks

/** Each time the app comes to the front, checks that the web app page table is loaded. */
class CheckWebAppCallbacks : BaseActivityLifecycleCallbacks() {

    override fun onGlobalStart(currentActivity: Activity) {
        if (WebAppServiceApi.getWebAppManager().getUrls().isEmpty()) {
            AppLog.logger.warn("web app table not loaded at %s", currentActivity.javaClass.simpleName)
        }
    }
}
