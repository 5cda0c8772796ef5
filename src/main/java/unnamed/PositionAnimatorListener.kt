/*
 * On each frame, moves the owner's lottie view on both axes: from the given offsets by the
 * start-minus-end difference, scaled by the animated fraction.
 */
package unnamed

import android.animation.ValueAnimator

class PositionAnimatorListener(
    val owner: EnterTransitionController,
    val offsetX: Float,
    val startPair: Pair<Int, Int>,
    val endPair: Pair<Int, Int>,
    val offsetY: Float
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val f = animation.animatedValue as Float
        val view = owner.lottieView
        if (view != null) {
            val startX = startPair.first.toInt()
            val endX = endPair.first.toInt()
            // For example, offsetX 10, startX 100, endX 40 and f 0.5 give 10 + 60 × 0.5 = 40.
            view.translationX = offsetX + ((startX - endX) * f)
        }
        if (view != null) {
            val startY = startPair.second.toInt()
            val endY = endPair.second.toInt()
            view.translationY = offsetY + ((startY - endY) * f)
        }
    }
}
