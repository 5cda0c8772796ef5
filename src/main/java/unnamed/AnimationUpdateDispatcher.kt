/*
 * Routes each animation frame to one of three targets chosen by the type code. Type 0 widens a
 * loading bar, type 1 fades two views of a report fragment, and any other value scales a letter
 * choice container. Each branch casts the target to its own class, so a type that does not match
 * its target throws ClassCastException.
 */
package unnamed

import android.animation.ValueAnimator
import android.view.View
import dormera.littleTeacher.MathVideoReportFragmentNew
import galrinia.eng.wordspelling.LetterChoiceContainer
import com.vallenix.android.zebraenglish.capsule.v3.views.CapsuleV3LoadingView

class AnimationUpdateDispatcher(val target: Any, val type: Int) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        when (type) {
            0 -> {
                val view = target as CapsuleV3LoadingView

                val i = valueAnimator.animatedValue as Int

                view.binding.progressbar.apply {
                    val layoutParams = layoutParams
                    layoutParams.width = i
                    // The layout params are assigned back so the changed width takes effect.
                    this.layoutParams = layoutParams
                }
                view.currentWidth = i
                // Completion needs exact equality. For example, animating from 0 to 480 ends at
                // 480, which hides the view and reports the load as complete.
                if (view.currentWidth == view.targetWidth) {
                    view.setVisibility(View.GONE)
                    view.onLoadComplete()
                }

            }
            1 -> {
                val fragment = target as MathVideoReportFragmentNew
                fragment.binding.backIv.setAlpha(valueAnimator.animatedValue as Float)
                fragment.binding.muskView.setAlpha(valueAnimator.animatedValue as Float)

            }
            else -> {
                val container = target as LetterChoiceContainer
                // The container is made visible before it is scaled, so it shows from the first
                // frame.
                if (container.visibility != View.VISIBLE) container.visibility = View.VISIBLE
                val value = valueAnimator.animatedValue as Float
                container.scaleX = value
                container.scaleY = value
            }
        }
    }
}
