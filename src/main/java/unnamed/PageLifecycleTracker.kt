package unnamed

import android.app.Activity

/** Logs when exam pages are created and come to the front. */
object PageLifecycleTracker {
    private val logger = BizLogger.create("PageLifecycle")

    @JvmStatic
    fun onCreate(activity: Activity) = logger.info("create ${activity.javaClass.simpleName}")

    @JvmStatic
    fun onResume(activity: Activity) = logger.info("resume ${activity.javaClass.simpleName}")
}
