package unnamed

import android.view.View

/** Holder of the view a [ScaleViewListener] scales on both axes; null while it has none. */
interface ScaleViewOwner {
    val scaleView: View?
}
