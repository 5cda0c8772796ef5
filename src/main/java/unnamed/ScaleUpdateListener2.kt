/*
 * Scales the option item view and the target blank together on both axes from each animated float,
 * so the pair grows and shrinks in step.
 */
package unnamed

import android.animation.ValueAnimator
import android.widget.TextView
import galrinia.chn.classify.rfct.ClassifyView

class ScaleUpdateListener2(
    private val optionItemView: ClassifyView.OptionItemView,
    private val targetBlank: TextView
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val floatValue = animation.animatedValue as Float
        optionItemView.scaleX = floatValue
        optionItemView.scaleY = floatValue
        targetBlank.scaleX = floatValue
        targetBlank.scaleY = floatValue
    }
}
