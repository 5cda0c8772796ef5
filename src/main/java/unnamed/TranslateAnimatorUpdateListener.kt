/*
 * Moves the owner's Lottie view in a straight line between two points as the animator runs;
 * animatedValue must be a Float progress.
 */
package unnamed

import android.animation.ValueAnimator

class TranslateAnimatorUpdateListener(
    private val owner: LottiePauseController,
    private val offsetX: Float,
    private val endPair: Pair<Number, Number>,
    private val startPair: Pair<Number, Number>,
    private val offsetY: Float
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val progress = animation.animatedValue as Float
        val view = owner.lottieView
        // For example, start x 0, end x 100, offset 10 and progress 0.5 give translationX 60.
        view?.translationX =
            offsetX + (endPair.first.toFloat() - startPair.first.toFloat()) * progress
        view?.translationY =
            offsetY + (endPair.second.toFloat() - startPair.second.toFloat()) * progress
    }
}
