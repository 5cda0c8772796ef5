/*
 * Applies a ValueAnimator's Float value to a view's alpha on each frame; type 0 only sets alpha,
 * while any other type first makes a hidden view VISIBLE so a fade-in can be seen.
 */
package unnamed

import android.animation.ValueAnimator
import android.view.View

class AlphaAnimatorUpdater(private val view: View, private val animateType: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (animateType) {
            0 -> view.alpha = animation.animatedValue as Float
            else -> {
                if (view.visibility != View.VISIBLE) {
                    view.visibility = View.VISIBLE
                }
                view.alpha = animation.animatedValue as Float
            }
        }
    }
}
