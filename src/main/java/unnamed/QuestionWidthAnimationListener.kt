/*
 * Animates a question fragment's animated view width as a fraction of its reference view's current
 * width.
 */
package unnamed

import android.animation.ValueAnimator
import com.vallenix.android.livecast.fragment.question.QuestionFragment

class QuestionWidthAnimationListener(private val fragment: QuestionFragment) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val scale = animation.animatedValue as Float
        val layoutParams = fragment.getAnimatedView()?.layoutParams
        layoutParams?.let { lp ->
            lp.width = ((fragment.getReferenceView()?.width ?: 0) * scale).toInt()
        }
        // Reassigning layoutParams makes the view lay out again with the new width.
        fragment.getAnimatedView()?.layoutParams = layoutParams
    }
}
