/*
 * Animator listener that fades the container's content view by copying the animator's current
 * value into its alpha on every frame.
 */
package unnamed

import android.animation.ValueAnimator
import galrinia.chn.ai.comprehension.view.ReadingComprehensionCenterContainer

class ContainerAlphaListener(
    private val container: ReadingComprehensionCenterContainer,
    private val animator: ValueAnimator,
) : ValueAnimator.AnimatorUpdateListener {

    /**
     * Reads the stored animator rather than the argument. The value must be a Float, or the cast
     * throws.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        container.contentView.setAlpha(animator.animatedValue as Float)
    }
}
