/*
 * Copies each animated Float value to both scaleX and scaleY of the owner's view, doing nothing
 * while that view is null.
 */
package unnamed

import android.animation.ValueAnimator

class DualScaleListener(val owner: ViewScaleAnimator) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        owner.view?.scaleX = animation.animatedValue as Float
        owner.view?.scaleY = animation.animatedValue as Float
    }
}
