/*
 * Shows or hides a page's status and navigation bars together. The work goes through the compat
 * insets controller, so it behaves the same on every API level.
 */
package unnamed

import android.app.Activity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/** Window setup of a page while the app runs as the device's launcher. */
object LauncherModeHelper {

    @JvmStatic
    fun setup(activity: Activity, showSystemBars: Boolean) {
        // An activity with no window yet is left unchanged.
        val window = activity.window ?: return
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        if (showSystemBars) {
            controller.show(WindowInsetsCompat.Type.systemBars())
        } else {
            // The behaviour is set before hiding. A swipe then shows the bars for a moment, and
            // they hide again by themselves.
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            controller.hide(WindowInsetsCompat.Type.systemBars())
        }
    }
}
