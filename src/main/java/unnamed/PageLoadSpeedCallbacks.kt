/*
 * Times each page from creation to its first resume with uptime clocks; the start is removed on
 * that resume, so later resumes log nothing, and destroy drops a start never resumed.
 */
package unnamed

import android.app.Activity
import android.os.Bundle
import android.os.SystemClock
import java.util.WeakHashMap

/** Logs how long each page takes from its creation to its first resume. */
class PageLoadSpeedCallbacks : BaseActivityLifecycleCallbacks() {
    /**
     * Weak keys let a destroyed activity be collected even if its entry stays.
     */
    private val createdAt = WeakHashMap<Activity, Long>()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        createdAt[activity] = SystemClock.uptimeMillis()
    }

    override fun onActivityResumed(activity: Activity) {
        val start = createdAt.remove(activity) ?: return
        AppLog.logger.info("page load %s: %d ms", activity.javaClass.simpleName, SystemClock.uptimeMillis() - start)
    }

    override fun onActivityDestroyed(activity: Activity) {
        createdAt.remove(activity)
    }
}
