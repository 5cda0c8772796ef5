/*
 * On each frame, sets the result container's horizontal and vertical scale to the animator's
 * current value. This needs a float-valued animator, or the cast fails.
 */
package unnamed

import android.animation.ValueAnimator
import galrinia.chn.storyhill.ChnOptionResultItemView

class ScaleUpdateListener3(val resultItemView: ChnOptionResultItemView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        resultItemView.resultContainer.scaleX = animator.animatedValue as Float
        resultItemView.resultContainer.scaleY = animator.animatedValue as Float
    }
}
