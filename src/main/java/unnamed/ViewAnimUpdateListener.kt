/*
 * Update listener that writes an animator's current value to one view property on each frame,
 * chosen by mode.
 */
package unnamed

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup

// Mode 0 animates the view's start margin, any other mode animates its scale.
class ViewAnimUpdateListener(val view: View, val mode: Int) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (mode) {
            0 -> {
                val animatedValue = animator.animatedValue
                // Mode 0 needs an Int animator, such as ValueAnimator.ofInt; every other mode
                // needs Float values, or the cast throws.
                val marginStart = animatedValue as Int
                val layoutParams = view.layoutParams
                // Layout params that lack margins are left unchanged.
                when (layoutParams) {
                    is ViewGroup.MarginLayoutParams -> {
                        layoutParams.marginStart = marginStart
                    }

                    else -> {}
                }
                // Assigning the params back requests a new layout, so the margin change shows. For
                // example, a value of 24 sets marginStart to 24 pixels.
                view.layoutParams = layoutParams
            }

            else -> {
                val animatedValue = animator.animatedValue
                val scale = animatedValue as Float
                // The same value drives both axes, so the scaling is uniform.
                view.scaleX = scale
                view.scaleY = scale
            }
        }
    }
}
