/*
 * Animator update listener that moves two item views vertically in opposite directions by the
 * animated offset.
 */
package unnamed

import android.animation.ValueAnimator

import galrinia.eng.causeeffect.CauseEffectItemView

/**
 * 因果题的动画更新监听
 */

class CauseEffectAnimationListener constructor(
    private val firstClickedView: CauseEffectItemView,
    private val correctLocationView: CauseEffectItemView,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The cast needs a float animator; an offset of 40 puts the first view at -40 and the
        // correct one at +40.
        val offset = animation.animatedValue as Float
        firstClickedView.translationY = (0 - offset).toFloat()
        correctLocationView.translationY = offset.toFloat()
    }
}
