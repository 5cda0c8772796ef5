/*
 * On each animation frame, sets the player's size to its base size times the animated Float scale,
 * truncated, then requests layout. For example, a 400 by 300 base at scale 1.5 gives 600 by 450.
 */
package unnamed

import android.animation.ValueAnimator
import com.vallenix.android.zebraenglish.ui.ZoomablePlayerView

class ZoomablePlayerResizeListener(val player: ZoomablePlayerView) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val scale = animation.animatedValue as Float
        val size = player.baseSize
        player.layoutParams.width = (size.width * scale).toInt()
        player.layoutParams.height = (size.height * scale).toInt()
        player.requestLayout()
    }
}
