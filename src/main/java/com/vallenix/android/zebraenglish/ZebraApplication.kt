package com.vallenix.android.zebraenglish

import android.app.Application
import android.os.SystemClock
import com.vallenix.android.zebraenglish.zebralifeycle.activitylifecycle.ActivityStack
import com.vallenix.android.zebraenglish.zebralifeycle.activitylifecycle.LifecycleCounter
import unnamed.ActivityLifecycleDispatcher
import unnamed.AppContext
import unnamed.AppContextHolder
import unnamed.AppLifecycleListener
import unnamed.CustomerService
import unnamed.CustomerServiceHelper2
import unnamed.LifecycleCallbacksRegistry
import unnamed.RouteTable
import unnamed.Router
import unnamed.customerService

/**
 * The app's Application: notes when the process started, registers the activity lifecycle
 * trackers and the router, sets the customer service, then the registry's callbacks (those that
 * take the app-wide hooks through the dispatcher), and marks the start ready.
 */
class ZebraApplication : Application() {

    override fun onCreate() {
        startTime = SystemClock.elapsedRealtime()
        super.onCreate()
        AppContext.application = this
        AppContextHolder.context = this
        // The counts are of this Application's activities: none exists before its onCreate.
        LifecycleCounter.aliveCount = 0
        LifecycleCounter.startedCount = 0
        registerActivityLifecycleCallbacks(LifecycleCounter)
        registerActivityLifecycleCallbacks(ActivityStack)
        RouteTable.register(this)
        Router.init(this, null)
        customerService = CustomerService { CustomerServiceHelper2.INSTANCE }
        val callbacks = LifecycleCallbacksRegistry.lifecycleCallbacks.values
        callbacks.filterIsInstance<ActivityLifecycleCallbacks>().forEach { registerActivityLifecycleCallbacks(it) }
        registerActivityLifecycleCallbacks(ActivityLifecycleDispatcher(callbacks.filterIsInstance<AppLifecycleListener>()))
        AppStartup.markReady()
    }

    companion object {
        /** elapsedRealtime when the process started. */
        @JvmStatic
        var startTime: Long = 0
    }
}
