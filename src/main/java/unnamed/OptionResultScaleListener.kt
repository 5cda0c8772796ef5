/*
 * Applies each animated frame to resultContainer as equal scaleX and scaleY. The animator must
 * emit Float values or the cast fails.
 */
package unnamed

import android.animation.ValueAnimator
import galrinia.chn.storyhill.ChnOptionResultItemView

class OptionResultScaleListener(
    private val view: ChnOptionResultItemView
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val scale = animation.animatedValue as Float
        view.resultContainer.scaleX = scale
        view.resultContainer.scaleY = scale
    }
}
