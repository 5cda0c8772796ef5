/*
 * Scales the owner's scaleView uniformly from each animation frame's float value; while scaleView
 * is null, frames are skipped.
 */
package unnamed

import android.animation.ValueAnimator

class ScaleViewListener(private val owner: ScaleViewOwner) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        owner.scaleView?.apply {
            scaleX = animation.animatedValue as Float
        }
        owner.scaleView?.apply {
            scaleY = animation.animatedValue as Float
        }
    }
}
