/*
 * Applies each animated colour to one letter view, but only while that letter's index is in the
 * merge view's highlight set.
 */
package unnamed

import android.animation.ValueAnimator
import android.view.View
import android.widget.TextView
import galrinia.eng.wordspelling.LetterMergeView

class LetterColorAnimationListener(
    private val view: View,
    private val mergeView: LetterMergeView,
    private val letterIndex: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animator must produce Int colours, for example from ofArgb, or this cast throws.
        val color = animation.animatedValue as Int

        if (view is TextView && mergeView.highlightIndices.contains(letterIndex)) {
            view.setTextColor(color)
        }
    }
}
