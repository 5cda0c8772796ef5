/*
 * Copies the float of the captured animator, not the animation argument, onto scaleX and scaleY
 * each frame. Index 0 scales the scale view of an EngWordClassifyFragment; any other index scales
 * the hand image of a MindMapGroupViewNew. In both cases runPendingScaleAction is called on every
 * update while hasPendingScaleAction is set.
 */
package unnamed

import android.animation.ValueAnimator
import galrinia.chn.mindmap.rfct.MindMapGroupViewNew
import galrinia.eng.EngWordClassifyFragment

class ScaleAnimatorUpdateListener(
    private val animator: ValueAnimator,
    private val target: Any,
    private val index: Int,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (index) {
            0 -> {
                (target as EngWordClassifyFragment).run {
                    val curScale = animator.animatedValue as Float
                    // getScaleView is queried separately for each axis, so a null result only
                    // skips that axis.
                    getScaleView()?.let {
                        it.scaleX = curScale
                    }
                    getScaleView()?.let {
                        it.scaleY = curScale
                    }
                    if (hasPendingScaleAction) {
                        runPendingScaleAction()
                    }
                }
            }
            else -> {
                (target as MindMapGroupViewNew).run {
                    val curScale = animator.animatedValue as Float
                    binding.imageHand.scaleX = curScale
                    binding.imageHand.scaleY = curScale
                    if (hasPendingScaleAction) {
                        runPendingScaleAction()
                    }
                }
            }
        }
    }
}
