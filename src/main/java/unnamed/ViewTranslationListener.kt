/*
 * Moves several views horizontally together, each at the animated base offset plus its own fixed
 * offset.
 */
package unnamed

import android.animation.ValueAnimator
import android.view.View

class ViewTranslationListener(
    private val offsets: ArrayList<Number>,
    private val views: List<View>
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val baseOffsetX = animation.animatedValue as Float
        for ((index, view) in views.withIndex()) {
            // offsets needs at least as many entries as views. A base of 10 with offset 5 gives
            // translationX 15.
            view.translationX = baseOffsetX + offsets[index].toFloat()
        }
    }
}
