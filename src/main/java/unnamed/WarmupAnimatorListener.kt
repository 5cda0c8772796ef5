/*
 * Animator update listener with two modes picked by the constructor. Mode 0 copies another
 * animator's Float value into the view's alpha. Mode 1 delegates each frame to
 * WarmupModuleView.updateViewAnimation.
 */
package unnamed

import android.animation.ValueAnimator
import android.view.View
import com.vallenix.zebra.live.module.oral.warmup.WarmupModuleView

class WarmupAnimatorListener private constructor(
    private val mode: Int,
    private val view: View,
    private val target: Any
) : ValueAnimator.AnimatorUpdateListener {

    constructor(animator: ValueAnimator, view: View) : this(0, view, animator)

    constructor(module: WarmupModuleView, view: View) : this(1, view, module)

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            // Reads the stored animator rather than the one passed in, so that animator must
            // produce Float values.
            0 -> view.alpha = (target as ValueAnimator).animatedValue as Float
            else -> WarmupModuleView.updateViewAnimation(target as WarmupModuleView, view, animation)
        }
    }
}
