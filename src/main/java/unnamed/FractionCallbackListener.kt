/*
 * Calls the callback once, on the first frame whose fraction passes one half; the shared boolean
 * ref marks it done, so later frames and any other holder of the ref skip it.
 */
package unnamed

import android.animation.ValueAnimator
import kotlin.jvm.internal.Ref

class FractionCallbackListener(
    private val invoked: Ref.BooleanRef,
    private val callback: Function0<Unit>
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val animatedFraction = valueAnimator.animatedFraction
        if (animatedFraction > 0.5f && !invoked.element) {
            callback.invoke()
            invoked.element = true
        }
    }
}
