package com.vallenix.android.zebraenglish

import android.app.Application
import android.os.SystemClock
import com.vallenix.android.zebraenglish.zebralifeycle.activitylifecycle.ActivityStack
import com.vallenix.android.zebraenglish.zebralifeycle.activitylifecycle.LifecycleCounter
import unnamed.ActivityLifecycleDispatcher
import unnamed.AppContext
import unnamed.RouteTable
import unnamed.Router

/**
 * The app's Application: notes when the process started, registers the activity lifecycle
 * trackers and the router, then marks the start ready.
 */
class ZebraApplication : Application() {

    override fun onCreate() {
        startTime = SystemClock.elapsedRealtime()
        super.onCreate()
        AppContext.application = this
        registerActivityLifecycleCallbacks(LifecycleCounter)
        registerActivityLifecycleCallbacks(ActivityStack)
        registerActivityLifecycleCallbacks(ActivityLifecycleDispatcher(emptyList()))
        RouteTable.register(this)
        Router.init(this, null)
        AppStartup.markReady()
    }

    companion object {
        /** elapsedRealtime when the process started. */
        @JvmStatic
        var startTime: Long = 0
    }
}
