/*
 * An animator listener that chooses its action by kind. Kind 0 sets a read-block fragment's
 * animated view alpha from the Float value. Any other kind hands the animation to
 * VideoMicModuleView. The target must match the type its kind expects.
 */
package unnamed

import android.animation.ValueAnimator
import com.vallenix.zebra.live.module.large.videomic.VideoMicModuleView
import zchneng.speech.ChineseReadBlockFragment

class KindedAnimatorUpdateListener(private val target: Any, private val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val target = this.target
        when (kind) {
            0 -> (target as ChineseReadBlockFragment).getAnimatedView().setAlpha(animation.animatedValue as Float)
            else -> VideoMicModuleView.onAnimatorUpdate(target as VideoMicModuleView, animation)
        }
    }
}
