/*
 * Copies each animated float value into the alpha of the animator's target view, and skips the
 * frame while that view is null.
 */
package unnamed

import android.animation.ValueAnimator
import dormera.trial.anim.TrialAnimator

class AlphaUpdateListener(private val animator: TrialAnimator) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val floatValue = animation.animatedValue as Float
        val view = animator.targetView
        if (view != null) {
            view.alpha = floatValue
        }
    }
}
