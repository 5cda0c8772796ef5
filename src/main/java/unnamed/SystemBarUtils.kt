/*
 * Sets an activity window's bar colours, edge-to-edge layout and status bar icon tone; each method
 * does nothing when the activity has no window.
 */
package unnamed

import android.app.Activity
import android.graphics.Color
import androidx.core.view.WindowCompat

/** System bar looks for pages that are not drawn edge to edge. */
object SystemBarUtils {

    @JvmStatic
    fun setTransparentBars(activity: Activity) {
        val window = activity.window ?: return
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
    }

    @JvmStatic
    fun setLayoutFullScreen(activity: Activity) {
        val window = activity.window ?: return
        // With false, content draws behind the system bars and the page must handle the insets
        // itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }

    @JvmStatic
    fun setLightStatusBar(activity: Activity, light: Boolean) {
        val window = activity.window ?: return
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = light
    }
}
