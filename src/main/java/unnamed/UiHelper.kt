package unnamed

import android.app.Activity
import android.view.View

object UiHelper {
    /** The app's shared back handling: the screen closes. */
    @JvmStatic
    fun handleBackPressed(activity: Activity) = activity.finish()

    /** Shows (0), hides (anything else) [view]. */
    @JvmStatic
    fun setViewState(state: Int, view: View) {
        view.visibility = if (state == 0) View.VISIBLE else View.GONE
    }
}
