package com.vallenix.android.zebraenglish.zebralifeycle.activitylifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Counts activities created-but-not-destroyed and started-but-not-stopped from the process start,
 * so a dispatcher registered later goes on from the right values.
 */
object LifecycleCounter : Application.ActivityLifecycleCallbacks {
    @JvmField
    var aliveCount: Int = 0

    @JvmField
    var startedCount: Int = 0

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        aliveCount++
    }

    override fun onActivityDestroyed(activity: Activity) {
        aliveCount--
    }

    override fun onActivityStarted(activity: Activity) {
        startedCount++
    }

    override fun onActivityStopped(activity: Activity) {
        startedCount--
    }

    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
