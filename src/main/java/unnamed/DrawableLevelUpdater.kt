/*
 * Copies each animation frame's value into the ClipDrawable's level; the animator must produce Int
 * values, or the cast throws.
 */
package unnamed

import android.animation.ValueAnimator
import android.graphics.drawable.ClipDrawable

class DrawableLevelUpdater(val drawable: ClipDrawable): ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        drawable.level = animation.animatedValue as Int
    }
}
