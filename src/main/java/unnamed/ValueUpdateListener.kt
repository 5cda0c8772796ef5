/*
 * Copies each frame's animated float into the helper's currentValue and invalidates its host view,
 * so the next draw uses the new value.
 */
package unnamed

import android.animation.ValueAnimator

class ValueUpdateListener(val owner: ViewAnimationHelper) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        owner.currentValue = animation.animatedValue as Float
        owner.hostView.invalidate()
    }
}
