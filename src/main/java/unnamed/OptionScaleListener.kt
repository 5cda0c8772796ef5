/*
 * Applies each animation frame's float value as both the X and Y scale of the view, keeping the
 * scaling uniform.
 */
package unnamed

import android.animation.ValueAnimator
import android.view.View

class OptionScaleListener(private val view: View) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val scale = animation.getAnimatedValue() as Float
        view.setScaleX(scale)
        view.setScaleY(scale)
    }
}
