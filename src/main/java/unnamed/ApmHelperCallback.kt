/*
 * Pairs each resume with the next pause of that activity to time it.
 */
package unnamed

import android.app.Activity
import android.os.SystemClock
import java.util.WeakHashMap

/** Performance watch: how long each page stays in front, logged when it leaves. */
class ApmHelperCallback private constructor() : BaseActivityLifecycleCallbacks() {
    /**
     * Weak keys let destroyed activities drop out without a pause.
     */
    private val resumedAt = WeakHashMap<Activity, Long>()

    override fun onActivityResumed(activity: Activity) {
        resumedAt[activity] = SystemClock.elapsedRealtime()
    }

    override fun onActivityPaused(activity: Activity) {
        // A pause without a recorded resume logs nothing, and removing the entry stops a second
        // pause from logging again.
        val start = resumedAt.remove(activity) ?: return
        AppLog.logger.debug("apm %s in front %d ms", activity.javaClass.simpleName, SystemClock.elapsedRealtime() - start)
    }

    companion object {
        @JvmStatic
        val instance = ApmHelperCallback()
    }
}
