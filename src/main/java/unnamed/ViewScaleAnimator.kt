package unnamed

import android.view.View

/** Scales [view] the same on both axes through a DualScaleListener; nothing is scaled while it is null. */
class ViewScaleAnimator {
    var view: View? = null
}
