package com.vallenix.android.zebraenglish.util.activitylifecycle.lifecycles

import android.app.Activity
import com.vallenix.android.zebraenglish.frog.FrogLogger
import unnamed.BaseActivityLifecycleCallbacks

/**
 * Logs the app's usage sessions: when the app comes to the front and when it goes to the back,
 * with how long it stayed in front.
 */
class FrogUploadCallbacks : BaseActivityLifecycleCallbacks() {
    private var startedAt = 0L

    override fun onGlobalStart(currentActivity: Activity) {
        startedAt = System.currentTimeMillis()
        FrogLogger.log("/event/App/enterForeground", "page" to currentActivity.javaClass.simpleName)
    }

    override fun onGlobalStop(currentActivity: Activity) {
        FrogLogger.logTime(
            "/event/App/enterBackground",
            "page" to currentActivity.javaClass.simpleName,
            "duration" to System.currentTimeMillis() - startedAt,
        )
    }
}
