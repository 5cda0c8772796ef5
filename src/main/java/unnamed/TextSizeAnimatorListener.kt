/*
 * Animates a TextView's text size by applying each integer animator value in dip units; with a
 * null view, updates do nothing.
 */
package unnamed

import android.animation.ValueAnimator
import android.util.TypedValue
import android.widget.TextView

class TextSizeAnimatorListener(private val textView: TextView?) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val animatedValue = animation.animatedValue as Int
        textView?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, animatedValue.toFloat())
    }

}
