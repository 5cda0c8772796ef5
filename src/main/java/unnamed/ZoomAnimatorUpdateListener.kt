/*
 * Forwards each animated Float value of a zoom animation to the player view's animation listener.
 * The listener is read again on every update, and nothing happens while none is set.
 */
package unnamed

import android.animation.ValueAnimator
import com.vallenix.android.zebraenglish.ui.ZoomablePlayerView

class ZoomAnimatorUpdateListener(private val playerView: ZoomablePlayerView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val listener = playerView.animationListener
        if (listener != null) {
            listener.onAnimationValueChanged(animation.animatedValue as Float)
        }
    }
}
