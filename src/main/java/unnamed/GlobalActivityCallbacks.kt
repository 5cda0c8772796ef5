package unnamed

import android.app.Activity
import java.lang.ref.WeakReference

/** The page in front of the user: the last resumed activity, until it pauses. */
class GlobalActivityCallbacks private constructor() : BaseActivityLifecycleCallbacks() {
    private var resumed = WeakReference<Activity>(null)

    val currentActivity: Activity?
        get() = resumed.get()

    override fun onActivityResumed(activity: Activity) {
        resumed = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        if (resumed.get() === activity) resumed = WeakReference(null)
    }

    companion object {
        @JvmStatic
        val instance = GlobalActivityCallbacks()
    }
}
