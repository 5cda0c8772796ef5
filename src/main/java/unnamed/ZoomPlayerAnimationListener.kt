/*
 * Scales the player's layout width and height by the animated value, relative to its base size.
 * Example: a base of 400×300 at value 1.5 gives 600×450, truncated to Int.
 */
package unnamed

import android.animation.ValueAnimator
import com.vallenix.android.zebraenglish.ui.ZoomablePlayerView

class ZoomPlayerAnimationListener(private val playerView: ZoomablePlayerView) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val animatedValue = animator.animatedValue
        playerView.layoutParams.width = (playerView.baseSize.width * (animatedValue as Float)).toInt()
        playerView.layoutParams.height = (playerView.baseSize.height * animatedValue).toInt()
    }
}
