/*
 * On each animation frame, moves two item views vertically by equal amounts in opposite
 * directions. For example, an animated value of 40 lifts the first clicked view by 40 pixels and
 * lowers the correct-location view by 40 pixels.
 */
package unnamed

import android.animation.ValueAnimator
import galrinia.eng.causeeffect.CauseEffectItemView

class CauseEffectAnimatorListener(val firstClickedView: CauseEffectItemView,
                                  val correctLocationView: CauseEffectItemView)
    : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        firstClickedView.translationY = 0 - value
        correctLocationView.translationY = value
    }
}
