/*
 * On each frame, applies the animated float of the animator passed to the constructor as the alpha
 * of the container's content view, so a value running from 0 to 1 fades the content in.
 */
package unnamed

import android.animation.ValueAnimator
import galrinia.chn.ai.comprehension.view.ReadingComprehensionContentContainerNew

class ContentAlphaListener(
        val container: ReadingComprehensionContentContainerNew,
        val animator: ValueAnimator
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val animatorValue = this.animator.animatedValue as Float
        container.contentView.alpha = animatorValue
    }
}
