/*
 * Pulses a guide element's scale from an animator's Float value. Kind 0 scales a word-classify
 * fragment's guide view, and every other kind scales a mind-map group's hand image. Either one is
 * stopped once its target has flagged a stop request.
 */
package unnamed

import android.animation.ValueAnimator
import galrinia.chn.mindmap.rfct.MindMapGroupViewNew
import galrinia.eng.EngWordClassifyFragment

class ScaleUpdateListener(
    private val animator: ValueAnimator,
    private val target: Any,
    private val kind: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        when (kind) {
            0 -> {
                target as EngWordClassifyFragment
                // This reads the constructor's animator, not the callback argument; the two are
                // the same only when the listener is registered on that animator.
                val value = animator.animatedValue as Float
                target.getGuideView()?.scaleX = value
                target.getGuideView()?.scaleY = value
                if (target.stopGuideRequested) {
                    target.stopGuideAnimation()
                }
            }
            else -> {
                target as MindMapGroupViewNew
                val value = animator.animatedValue as Float
                target.binding.imageHand.scaleX = value
                target.binding.imageHand.scaleY = value
                if (target.stopHandRequested) {
                    target.stopHandAnimation()
                }
            }
        }
    }
}
