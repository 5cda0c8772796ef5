/*
 * Animation update listener that serves two animations chosen by mode. Mode 0 fades an
 * UnderlineReplaceSpan by writing the animated fraction into its paint alpha and then redrawing
 * the question content view. Any other mode scales the hand image of a ReadAndSortFragment, taking
 * the scale from the receiver animator rather than from the animation passed in.
 */
package unnamed

import android.animation.ValueAnimator
import com.vallenix.android.zebraenglish.fragment.QuestionFragment
import galrinia.chn.listenchooseword.ChnListenAndChooseWordQuestionFragment
import galrinia.eng.ReadAndSortFragment

class AnimatorAlphaScaleListener(val receiver: Any, val fragment: QuestionFragment, val mode: Int) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when(mode) {
            0 -> {
                val span = receiver as UnderlineReplaceSpan
                val chnFragment = fragment as ChnListenAndChooseWordQuestionFragment
                // A missing or non-Float animated value counts as fully opaque. For example, 0.5
                // times 255 is 127.5, which toInt truncates to an alpha of 127.
                span.paint.alpha = ((animation.animatedValue as? Float ?: 1f) * 255).toInt()
                chnFragment.getQuestionContentView().invalidate()
            }
            else -> (fragment as ReadAndSortFragment).run {
                val scale = (receiver as ValueAnimator).animatedValue as Float
                getViewBinding().imageHand.scaleX = scale
                getViewBinding().imageHand.scaleY = scale
                // showHandGuide is called on every frame for as long as handGuideRequested stays
                // true, not just once per animation.
                if (handGuideRequested) {
                    showHandGuide()
                }
            }
        }
    }
}
