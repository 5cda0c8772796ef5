/*
 * Sets the container's start margin from an Int animator value on each frame; reassigning the
 * layout params makes the view request a new layout even when they are not margin params.
 */
package unnamed

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup

class MarginUpdateListener(
    private val container: View
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        val value = animator.animatedValue as Int
        val layoutParams = container.layoutParams

        if (layoutParams is ViewGroup.MarginLayoutParams) {
            layoutParams.marginStart = value
        }

        container.layoutParams = layoutParams
    }
}
