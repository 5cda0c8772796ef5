package unnamed

import android.app.Activity
import android.os.Bundle
import android.util.DisplayMetrics

/**
 * Notes the screen's real size (with the system bars) each time a page is created, as the
 * display can change (fold, rotation, window mode).
 */
class ScreenRealDimenCallbacks : BaseActivityLifecycleCallbacks() {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        val metrics = DisplayMetrics()
        @Suppress("DEPRECATION")
        activity.windowManager.defaultDisplay.getRealMetrics(metrics)
        realWidth = metrics.widthPixels
        realHeight = metrics.heightPixels
    }

    companion object {
        @JvmStatic
        var realWidth: Int = 0
            private set

        @JvmStatic
        var realHeight: Int = 0
            private set
    }
}
