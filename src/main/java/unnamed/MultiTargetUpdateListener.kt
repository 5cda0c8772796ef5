/*
 * One animator update listener serves several targets, chosen by an integer kind fixed at
 * construction. Kind 0 fades an activity's top container using the Float value, and kind 1 scales
 * a result container evenly. Every other kind passes the Int value to a stored function. The
 * caller must pair each kind with a matching target type, or the casts fail.
 */
package unnamed

import android.animation.ValueAnimator
import com.zebra.android.ai.oral.activity.AiOralLiveActivity
import galrinia.chn.storyhill.ChnOptionResultItemView

class MultiTargetUpdateListener : ValueAnimator.AnimatorUpdateListener {
    /**
     * Any kind other than 0 or 1 falls to the function branch, so the target must then be an (Int)
     * -> Unit.
     */
    constructor(target: Any, kind: Int) {
        this.kind = kind
        this.target = target
    }

    // Kind 2 forwards the animated Int value to the given function
    constructor(function: Function1<Int, Unit>) {
        kind = 2
        target = function
    }

    private val target: Any
    private val kind: Int

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (kind) {
            0 -> {
                target as AiOralLiveActivity
                target.binding.dynamicTopContainer.alpha = animator.animatedValue as Float
            }
            1 -> {
                target as ChnOptionResultItemView
                val value = animator.animatedValue as Float
                target.resultContainer.scaleX = value
                target.resultContainer.scaleY = value
            }
            else -> {
                target as (Int) -> Unit
                target(animator.animatedValue as Int)
            }
        }
    }
}
