package unnamed

import android.view.View

/** Drives a drawing in [hostView] from an animated [currentValue] ([ValueUpdateListener] sets it and redraws). */
interface ViewAnimationHelper {
    var currentValue: Float
    val hostView: View
}
