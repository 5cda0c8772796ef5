package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent

/** Opens the home page at a tab (and subject, on launcher devices). */
object HomeRouter {

    const val HOME_PATH = "/bizHomeHD/homeHDActivity"

    @JvmStatic
    fun toHome(activity: Activity, tabIndex: Int) {
        val postcard = Router.build(HOME_PATH)
        postcard.putInt(tabIndex, "tab_index")
        postcard.navigate(activity)
    }

    @JvmStatic
    fun toHome(tabIndex: Int, subject: Int) {
        val context: Context = AppContext.get()
        val postcard = Router.build(HOME_PATH)
        postcard.putInt(tabIndex, "tab_index")
        postcard.putInt(subject, "subject")
        postcard.postcard.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        postcard.navigate(context)
    }

    /**
     * Opens home at [tabIndex] from the application (a new task), with the subject, the page that asks
     * ([keyFrom]) and the native URL home opens once shown ([nextUrl]).
     */
    @JvmStatic
    fun launchHome(tabIndex: Int, nextUrl: String?, keyFrom: Int, subject: Int) {
        val postcard = Router.build(HOME_PATH)
        postcard.putInt(tabIndex, "tab_index")
        postcard.putInt(subject, "subject")
        postcard.putInt(keyFrom, "keyfrom")
        if (nextUrl != null) postcard.postcard.withString("native_url", nextUrl)
        postcard.postcard.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        postcard.navigate(AppContext.get())
    }
}
