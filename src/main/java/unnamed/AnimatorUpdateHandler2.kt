/*
 * Animator listener whose kind picks both the per-frame action and the type that target is cast
 * to, so a target of the wrong type throws ClassCastException.
 */
package unnamed

import android.animation.ValueAnimator
import android.view.View
import dormera.littleTeacher.MathVideoReportFragment

class AnimatorUpdateHandler2(private val target: Any, private val kind: Int) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                val fragment = target as MathVideoReportFragment
                // Both views fade in step, since backIv and muskView take the same Float on each
                // frame.
                fragment.binding.backIv.alpha = (animation.animatedValue as Float)
                fragment.binding.muskView.alpha = (animation.animatedValue as Float)
            }

            else -> {
                // Any kind other than 0 expects a list of views. Each hidden view is shown before
                // scaling, and one Float sets both scaleX and scaleY.
                val enterAnimate = target as ArrayList<View>
                for (it in enterAnimate) {
                    if (it.visibility != View.VISIBLE) {
                        it.visibility = View.VISIBLE
                    }
                    (animation.animatedValue as Float).apply {
                        it.scaleX = this
                        it.scaleY = this
                    }
                }
            }
        }
    }
}
