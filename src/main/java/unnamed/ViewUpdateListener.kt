/*
 * Animator update listener whose kind picks the effect: kind 0 sets the text view's start margin
 * from an Int value, and any other kind scales the view evenly from a Float value.
 */
package unnamed

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

class ViewUpdateListener(val view: View, val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                val tv = view as TextView
                val newValue = animation.animatedValue as Int
                val lp = tv.layoutParams
                if (lp is ViewGroup.MarginLayoutParams) {
                    lp.marginStart = newValue
                }
                // The layout params are assigned back even when unchanged, so the view requests a
                // new layout that shows the new margin.
                tv.layoutParams = lp
            }

            else -> {
                val value = animation.animatedValue as Float
                view.scaleX = value
                view.scaleY = value
            }
        }

    }
}
