/*
 * Animation listener whose type picks the target. It either grows the capsule loading progress bar
 * to an animated width or scales the singing fragment's record view by an animated factor.
 */
package unnamed

import android.animation.ValueAnimator

import com.vallenix.android.zebraenglish.capsule.v3.views.CapsuleV3LoadingView

import dormera.music.sing.question.MusicSingQuestionFragment

// Type 0 drives the capsule loading bar width, any other type scales the record view.
class MultiTargetAnimatorListener(val target: Any, val type: Int) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        when (type) {
            0 -> {
                val capsuleV3LoadingView = target as CapsuleV3LoadingView
                val intValue = valueAnimator.animatedValue as Int
                val loadingBinding = capsuleV3LoadingView.binding
                val layoutParams = loadingBinding.progressbar.layoutParams
                layoutParams.width = intValue
                loadingBinding.progressbar.layoutParams = layoutParams
                // The bar's width is mirrored in currentWidth. The animator reference is cleared
                // only when the value exactly equals targetWidth, so a run that ends at another
                // width keeps it.
                capsuleV3LoadingView.currentWidth = intValue
                if (intValue == capsuleV3LoadingView.targetWidth) {
                    capsuleV3LoadingView.loadingAnimator = null
                }
            }
            else -> {
                val musicSingQuestionFragment = target as MusicSingQuestionFragment
                // Visibility 0 is View.VISIBLE. A hidden record view is shown and its progress
                // reset to 0 on the first frame, before scaling.
                if (musicSingQuestionFragment.binding.recordView.visibility != 0) {
                    musicSingQuestionFragment.binding.recordView.visibility = 0
                    musicSingQuestionFragment.binding.recordView.updateProgress(0.0f)
                }
                val floatValue = valueAnimator.animatedValue as Float
                musicSingQuestionFragment.binding.recordView.scaleX = floatValue
                musicSingQuestionFragment.binding.recordView.scaleY = floatValue
            }
        }
    }
}
