/*
 * Moves the owner's view linearly between two translation points as a ValueAnimator's Float value
 * advances.
 */
package unnamed

import android.animation.ValueAnimator

class TranslationAnimatorUpdateListener(val owner: ViewTranslator, val offsetX: Float, val endTranslation: Pair<Number, Number>, val startTranslation: Pair<Number, Number>, val offsetY: Float) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val progress = animation.animatedValue as Float
        val view = owner.view
        if (view != null) {
            // With start x 0, end x 100, progress 0.5 and offsetX 10, translationX becomes 60. A
            // null view is left untouched.
            view.translationX = (endTranslation.first.toFloat() - startTranslation.first.toFloat()) * progress + offsetX
        }
        if (view != null) {
            view.translationY = progress * (endTranslation.second.toFloat() - startTranslation.second.toFloat()) + offsetY
        }
    }
}
