package unnamed

import android.app.Activity

/** Closes the app from a page: every activity of its task is finished. */
object AppExitHelper {

    @JvmStatic
    fun exitApp(activity: Activity) {
        activity.finishAffinity()
    }
}
