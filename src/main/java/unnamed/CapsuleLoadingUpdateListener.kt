/*
 * Each frame of an integer ValueAnimator becomes the loading bar's width and is recorded as the
 * view's current width; reaching the target width hides the view and reports completion.
 */
package unnamed

import android.animation.ValueAnimator
import android.view.View

import com.vallenix.android.zebraenglish.capsule.v4.views.CapsuleV4LoadingView

class CapsuleLoadingUpdateListener(
    val view: CapsuleV4LoadingView
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val binding = view.binding
        val lp = binding.progressbar.layoutParams
        lp.width = animation.animatedValue as Int
        binding.progressbar.layoutParams = lp
        view.currentWidth = lp.width
        // Completion is detected only when the animated width equals targetWidth exactly.
        if (lp.width == view.targetWidth) {
            view.visibility = View.GONE
            view.onLoadingFinished()
        }
    }
}
