package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Every callback is an empty no-op, so subclasses override only what they need. The global, first
 * and last hooks are never called from this class.
 */
abstract class BaseActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks, ActivityLifecycleListener {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    open fun onGlobalStart(currentActivity: Activity) {

    }

    override fun onActivityStarted(activity: Activity) {

    }

    open fun onFirstCreate(firstActivity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {

    }

    open fun onGlobalResume(currentActivity: Activity) {

    }

    override fun onActivityPaused(activity: Activity) {

    }

    open fun onGlobalPause(currentActivity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {

    }

    open fun onGlobalStop(currentActivity: Activity) {
    }

    open fun onLastDestroy(currentActivity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }

}
