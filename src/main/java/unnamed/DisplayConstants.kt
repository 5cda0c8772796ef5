package unnamed

import android.util.DisplayMetrics

/** The screen's metrics, from the app's resources. */
object DisplayConstants {
    @JvmStatic
    fun screenInfo(): DisplayMetrics = AppContextHolder.getContext().resources.displayMetrics
}
