/*
 * Forwards animator updates to one of two handlers chosen by kind: kind 0 scales the read-and-sort
 * hand image, and any other kind hands off to the warmup view's icon scaling.
 */
package unnamed

import android.animation.ValueAnimator
import android.widget.ImageView
import com.vallenix.zebra.live.module.oral.warmup.WarmupModuleView
import galrinia.eng.ReadAndSortFragment

class AnimatorDispatchListener(
    private val first: Any,
    private val second: Any,
    private val kind: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                val fragment = second as ReadAndSortFragment
                // The scale comes from the animator stored in first, not from the one reporting
                // this update, so first must be a ValueAnimator whose value is a Float.
                val scale = (first as ValueAnimator).animatedValue as Float
                fragment.binding.imageHand.scaleX = scale
                fragment.binding.imageHand.scaleY = scale
                if (fragment.stopHandRequested) {
                    fragment.stopHandAnimation()
                }
            }
            else -> WarmupModuleView.updateIconScale(
                first as ImageView,
                second as WarmupModuleView,
                animation
            )
        }
    }
}
