/*
 * Drives a TextView's start margin from an Int ValueAnimator. Each frame writes the value into
 * marginStart and reassigns the layout params so the view lays out again.
 */
package unnamed

import android.animation.ValueAnimator
import android.view.ViewGroup
import android.widget.TextView

class MarginAnimationListener(
    val view: TextView
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val startMarginValue = animation.animatedValue as Int
        val layoutParams = view.layoutParams
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            layoutParams.marginStart = startMarginValue
        }
        view.layoutParams = layoutParams
    }
}
