/*
 * Turns raw sensor angles into four screen orientations and calls the callback only when the value
 * changes. lastOrientation starts at 0, so a first portrait reading fires nothing.
 */
package unnamed

import android.content.Context
import android.view.OrientationEventListener

class ScreenOrientationListener(context: Context?) : OrientationEventListener(context) {
    var callback: ((Int) -> Unit)? = null

    var lastOrientation: Int = 0

    override fun onOrientationChanged(orientation: Int) {
        var newOrientation = 0
        // An angle of -1 means unknown and is ignored entirely.
        if (orientation != -1) {
            // Angles within 10 degrees of 0 map to 0. The bands 81–99, 171–189 and 261–279 map to
            // 270, 180 and 90; for example, 95 gives 270. Any other angle returns early and keeps
            // the last value.
            if (orientation <= 350 && orientation >= 10) {
                if (81 <= orientation && orientation < 100) {
                    newOrientation = 270
                } else {
                    if (171 <= orientation && orientation < 190) {
                        newOrientation = 180
                    } else {
                        if (261 <= orientation && orientation < 280) {
                            newOrientation = 90
                        } else {
                            return
                        }
                    }
                }
            }
            if (newOrientation != lastOrientation) {
                callback?.invoke(newOrientation)
                lastOrientation = newOrientation
            }
        }
    }
}
