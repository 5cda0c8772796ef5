/*
 * Feeds each frame of an integer ValueAnimator into one blank of the text view as that blank's
 * spacing, then sets the view's displayText again.
 */
package unnamed

import android.animation.ValueAnimator

import galrinia.chn.completeparagraph.ChnFillInMultiBlankTextView

class BlankTextAnimationListener(private val view: ChnFillInMultiBlankTextView, private val blankIndex: Int, private val highlight: Boolean) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val spacing = animation.getAnimatedValue() as Int
        view.updateBlank(blankIndex, spacing, highlight)
        view.setText(view.displayText)
    }
}
