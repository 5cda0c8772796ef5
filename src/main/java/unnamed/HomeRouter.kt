package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent

/** Opens the home page at a tab (and subject, on launcher devices). */
object HomeRouter {

    const val HOME_PATH = "/bizHomeHD/homeHDActivity"

    @JvmStatic
    fun toHome(activity: Activity, tabIndex: Int) {
        Router.build(HOME_PATH)
            .withInt("tab_index", tabIndex)
            .navigation(activity)
    }

    @JvmStatic
    fun toHome(tabIndex: Int, subject: Int) {
        val context: Context = AppContext.get()
        Router.build(HOME_PATH)
            .withInt("tab_index", tabIndex)
            .withInt("subject", subject)
            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .navigation(context)
    }
}
