/*
 * Gives empty bodies for every platform activity callback and every ActivityLifecycleListener
 * hook, so a subclass overrides only the events it handles. Implementing both interfaces lets one
 * object take per-activity events and the first, last and global events.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle

abstract class BaseActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks, ActivityLifecycleListener {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onGlobalStart(currentActivity: Activity) {

    }

    override fun onActivityStarted(activity: Activity) {

    }

    /**
     * Left empty like the rest. Overriding it is optional, and nothing runs here by default.
     */
    override fun onFirstCreate(firstActivity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {

    }

    override fun onGlobalResume(currentActivity: Activity) {

    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onGlobalPause(currentActivity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onGlobalStop(currentActivity: Activity) {
    }

    override fun onLastDestroy(currentActivity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }

}
