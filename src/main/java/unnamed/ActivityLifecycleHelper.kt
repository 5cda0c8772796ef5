package unnamed

import android.app.Activity
import android.os.SystemClock
import java.util.WeakHashMap

/**
 * Times how long a screen takes to open: the activity calls in at the start of onCreate and at
 * the end of onResume, and the first resume after a create logs the time between them.
 */
object ActivityLifecycleHelper {
    private val createdAt = WeakHashMap<Activity, Long>()

    @JvmStatic
    fun onCreate(activity: Activity) {
        synchronized(createdAt) { createdAt[activity] = SystemClock.uptimeMillis() }
    }

    @JvmStatic
    fun onResume(activity: Activity) {
        val start = synchronized(createdAt) { createdAt.remove(activity) } ?: return
        AppLog.tag("PageOpen")
        AppLog.info("%s opened in %d ms", activity.javaClass.simpleName, SystemClock.uptimeMillis() - start)
    }

    @JvmStatic fun onPreCreate(activity: Activity) = onCreate(activity)
    @JvmStatic fun onCreateStart(activity: Activity) = onCreate(activity)
    @JvmStatic fun onCreated(activity: Activity) = onCreate(activity)
    @JvmStatic fun onActivityCreate(activity: Activity) = onCreate(activity)
    @JvmStatic fun onActivityCreated(activity: Activity) = onCreate(activity)
    @JvmStatic fun onResumed(activity: Activity) = onResume(activity)
    @JvmStatic fun onResumeEnd(activity: Activity) = onResume(activity)
    @JvmStatic fun onPostResume(activity: Activity) = onResume(activity)
    @JvmStatic fun onActivityResume(activity: Activity) = onResume(activity)
    @JvmStatic fun onActivityResumed(activity: Activity) = onResume(activity)
}
