/*
 * Scales the fragment's hand image uniformly from the animator's current Float value on every
 * frame. While isRandomHand is set, it also calls randomHand on each frame.
 */
package unnamed

import android.animation.ValueAnimator
import galrinia.chn.ChnVennDiagramFragment

/**
 * 手部动画更新监听
 */
class HandScaleAnimatorListener(
    val animator: ValueAnimator,
    val fragment: ChnVennDiagramFragment
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        fragment.viewBinding.imageHand.scaleX = animator.animatedValue as Float
        fragment.viewBinding.imageHand.scaleY = animator.animatedValue as Float
        if (fragment.isRandomHand) {
            fragment.randomHand()
        }
    }
}
