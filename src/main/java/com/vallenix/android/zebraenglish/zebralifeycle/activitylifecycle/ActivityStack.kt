/*
 * Tracks live activities as weak references, newest created first, updated only from the create
 * and destroy callbacks. The other callbacks do nothing, so the order follows creation, not which
 * activity is in front.
 */
package com.vallenix.android.zebraenglish.zebralifeycle.activitylifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * The app's live activities, newest first: an activity enters at index 0 when created and leaves
 * when destroyed. Registered by the Application.
 */
object ActivityStack : Application.ActivityLifecycleCallbacks {

    /**
     * Weak references keep the list from holding activities alive; cleared entries stay until the
     * next destroy sweep.
     */
    @JvmStatic
    val activities: MutableList<WeakReference<Activity>> = ArrayList()

    @JvmStatic
    fun getInstance(): ActivityStack = this

    /**
     * A cleared first reference gives null here; it does not fall through to the next entry.
     */
    fun getCurActivity(): Activity? = activities.firstOrNull()?.get()

    fun getTopActivity(): Activity? = getCurActivity()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(0, WeakReference(activity))
    }

    override fun onActivityDestroyed(activity: Activity) {
        // This also drops every reference whose activity is already collected.
        activities.removeAll { it.get() == null || it.get() === activity }
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
