package unnamed

import android.app.Activity

/**
 * Whether a live-class page is in front: a page from the live packages counts while it is
 * resumed.
 */
class LiveCoverLifecycleCallbacks : BaseActivityLifecycleCallbacks() {

    private fun isLivePage(activity: Activity): Boolean {
        val name = activity.javaClass.name
        return name.startsWith("com.vallenix.zebra.live.") || name.startsWith("com.vallenix.android.livecast.")
    }

    override fun onActivityResumed(activity: Activity) {
        if (isLivePage(activity)) liveShowing = true
    }

    override fun onActivityPaused(activity: Activity) {
        if (isLivePage(activity)) liveShowing = false
    }

    companion object {
        @JvmStatic
        @Volatile
        var liveShowing: Boolean = false
            private set
    }
}
