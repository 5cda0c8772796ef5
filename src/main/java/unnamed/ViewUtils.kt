package unnamed

import android.app.Activity
import android.view.View

/** Views of a page. */
object ViewUtils {
    /** The page's decor view, the root all its views hang from. */
    @JvmStatic
    fun getRootView(activity: Activity): View? = activity.window?.decorView
}
