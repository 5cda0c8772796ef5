/*
 * Copies each animation frame's float value into the indicator's progress, then invalidates the
 * view so it redraws at that progress.
 */
package unnamed

import android.animation.ValueAnimator
import valnerel.WorkbookFocusIndicatorView

class FocusIndicatorListener(private val indicatorView: WorkbookFocusIndicatorView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        indicatorView.progress = animation.animatedValue as Float
        indicatorView.invalidate()
    }
}
