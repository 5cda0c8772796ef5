package com.vallenix.android.zebraenglish.util.activitylifecycle.lifecycles

import android.app.Activity
import unnamed.AppLog
import unnamed.BaseActivityLifecycleCallbacks
import java.lang.ref.WeakReference

/**
 * Watches destroyed pages for leaks: a destroyed activity is held weakly, and when the app goes to
 * the back those that are still reachable are logged.
 */
class LeakerActivityCallbacks private constructor() : BaseActivityLifecycleCallbacks() {
    private val destroyed = mutableListOf<WeakReference<Activity>>()

    override fun onActivityDestroyed(activity: Activity) {
        synchronized(destroyed) { destroyed.add(WeakReference(activity)) }
    }

    /** The destroyed activities that nothing has let go of yet. */
    fun retained(): List<Activity> = synchronized(destroyed) {
        destroyed.removeAll { it.get() == null }
        destroyed.mapNotNull { it.get() }
    }

    override fun onGlobalStop(currentActivity: Activity) {
        Runtime.getRuntime().gc()
        retained().forEach { AppLog.logger.warn("activity still held after destroy: %s", it.javaClass.name) }
    }

    companion object {
        @JvmStatic
        val instance = LeakerActivityCallbacks()
    }
}
