/*
 * Fades dynamicTopContainer by copying each animation frame's value into its alpha; the animator
 * must produce Float values.
 */
package unnamed

import android.animation.ValueAnimator
import com.zebra.android.ai.oral.activity.AiOralAgentActivity

class OralAgentAnimatorUpdateListener(val activity: AiOralAgentActivity) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        activity.binding.dynamicTopContainer.alpha = animation.animatedValue as Float
    }
}
