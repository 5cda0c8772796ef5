/*
 * Animator listener that widens a loading view's progress bar on each frame and copies each
 * animated width into the view's current progress.
 */
package unnamed

import android.animation.ValueAnimator
import android.view.ViewGroup
import com.vallenix.android.zebraenglish.capsule.databinding.ViewCapsuleCocosLoadingBinding
import com.vallenix.android.zebraenglish.capsule.v3.views.CapsuleV3LoadingView

class CapsuleLoadingAnimatorListener(private val view: CapsuleV3LoadingView) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val progressWidth = animator.animatedValue as Int

        val binding: ViewCapsuleCocosLoadingBinding = view.binding
        val layoutParams: ViewGroup.LayoutParams = binding.progressbar.layoutParams

        layoutParams.width = progressWidth
        // The params are assigned back, not just changed in place, because setting layoutParams
        // requests a new layout so the new width takes effect.
        binding.progressbar.layoutParams = layoutParams

        view.currentProgress = progressWidth
        // Once the animated width equals targetProgress, the view drops its animator reference.
        if (progressWidth == view.targetProgress) {
            view.progressAnimator = null
        }
    }
}
