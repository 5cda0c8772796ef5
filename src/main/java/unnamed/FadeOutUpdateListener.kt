/*
 * Sets every listed view's alpha to the animator's current Float value on each frame, so they fade
 * in step.
 */
package unnamed

import android.animation.ValueAnimator
import android.view.View

import java.util.ArrayList

class FadeOutUpdateListener(val views: ArrayList<View>) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        for (view in views) {
            view.alpha = animation.animatedValue as Float
        }
    }
}
