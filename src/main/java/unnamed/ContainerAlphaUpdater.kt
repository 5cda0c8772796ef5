package unnamed

import android.animation.ValueAnimator
import galrinia.chn.ai.comprehension.view.ReadingComprehensionCenterContainer

/**
 * The animator must produce Float values, or the cast in the update callback throws.
 */
class ContainerAlphaUpdater(
    val container: ReadingComprehensionCenterContainer,
    val animator: ValueAnimator
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Reads the value from the stored animator, not from the callback argument.
        val alpha = animator.animatedValue as Float
        container.contentView.setAlpha(alpha)
    }
}
