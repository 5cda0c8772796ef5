/*
 * Applies animator values according to the type code. Code 0 resizes a pause controller's Lottie
 * view from an Int width, and any other code scales a View uniformly from a Float.
 */
package unnamed

import android.animation.ValueAnimator
import android.view.View
import com.vallenix.android.zebraenglish.util.ui.AvatarLoader
import com.yuanfudao.lottie.LottieAnimationView

class ViewAnimationUpdateListener(
    val target: Any?,
    val type: Int,
) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        when (type) {
            0 -> {
                val width = valueAnimator.animatedValue as Int
                val lottieView: LottieAnimationView? = (target as LottiePauseController).lottieView
                if (lottieView != null) {
                    // Height follows width at a 0.567 ratio and is truncated, so a width of 300
                    // gives a height of 170; a null Lottie view is skipped.
                    AvatarLoader.setViewSize(width, (width.toDouble() * 0.567).toInt(), lottieView)
                }
            }

            else -> {
                val floatValue = valueAnimator.animatedValue as Float
                (target as View).scaleX = floatValue
                target.scaleY = floatValue
            }
        }
    }
}
