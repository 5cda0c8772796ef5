package unnamed

import android.app.Activity
import android.os.Bundle

/** Writes each page's lifecycle steps to the app log. */
class UniLifecycleCallbacks : BaseActivityLifecycleCallbacks() {

    private fun log(activity: Activity, step: String) =
        AppLog.logger.debug("%s %s", activity.javaClass.simpleName, step)

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = log(activity, "created")
    override fun onActivityStarted(activity: Activity) = log(activity, "started")
    override fun onActivityResumed(activity: Activity) = log(activity, "resumed")
    override fun onActivityPaused(activity: Activity) = log(activity, "paused")
    override fun onActivityStopped(activity: Activity) = log(activity, "stopped")
    override fun onActivityDestroyed(activity: Activity) = log(activity, "destroyed")
}
