/*
 * Moves a view horizontally by writing each animated Int into its left margin, then reassigning
 * the params so a new layout is requested.
 */
package unnamed

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup

class MarginAnimatorListener(
    val view: View,
    val layoutParams: ViewGroup.MarginLayoutParams
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        layoutParams.leftMargin = valueAnimator.animatedValue as Int
        view.layoutParams = layoutParams
    }
}
