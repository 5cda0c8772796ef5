/*
 * Applies animation updates to a target chosen by type. Type 0 applies the animated float to both
 * X and Y scale of a leaf item's scale target. Any other type forwards the update to the collapse
 * handler of the replay video-mic view.
 */
package unnamed

import android.animation.ValueAnimator
import com.vallenix.zebra.live.module.large.videomic.oneone.view.`ReplayOneOneVideoMicModuleView$collapseIconAbstract$1`
import galrinia.chn.leaf.ChnLeafItemView

class ScaleAnimationListener(
    val owner: Any,
    val type: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (type) {
            0 -> {
                val itemView = owner as ChnLeafItemView
                // Assumes a float-valued animator such as one built with ofFloat; any other value
                // type fails this cast.
                val value: Float = animator.animatedValue as Float
                itemView.scaleTarget?.setScaleX(value)
                itemView.scaleTarget?.setScaleY(value)
            }
            else -> `ReplayOneOneVideoMicModuleView$collapseIconAbstract$1`.onCollapseAnimationUpdate(
                owner as `ReplayOneOneVideoMicModuleView$collapseIconAbstract$1`,
                animator
            )
        }
    }
}
