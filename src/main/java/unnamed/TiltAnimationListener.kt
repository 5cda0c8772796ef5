package unnamed

import android.animation.ValueAnimator
import valnerel.WorkbookTiltGuidanceView

/**
 * Drives the tilt hint's pulse: each animation cycle (0..1) shows [pulses] pulses, each running the
 * view's progress from 0 to 1.
 */
class TiltAnimationListener(
    private val view: WorkbookTiltGuidanceView,
    private val pulses: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        view.progress = ((animation.animatedValue as Float) * pulses) % 1f
        view.invalidate()
    }
}
