/*
 * Resizes the holder's Lottie view on each frame: width is the animated value and height is 1.643
 * times it, truncated, so 100 gives 100 by 164. Frames are skipped while the view is null.
 */
package unnamed

import android.animation.ValueAnimator

import com.vallenix.android.zebraenglish.util.ui.AvatarLoader

class LottieSizeAnimatorListener(val holder: EnterTransitionController) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val intValue = valueAnimator.animatedValue as Int
        val lottieAnimationView = holder.lottieView
        if (lottieAnimationView != null) {
            AvatarLoader.setSize(intValue, (intValue * 1.643).toInt(), lottieAnimationView)
        }
    }
}
