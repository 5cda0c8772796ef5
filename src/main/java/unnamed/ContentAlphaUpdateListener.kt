/*
 * Sets the container's content view alpha on each animation frame.
 */
package unnamed

import android.animation.ValueAnimator
import galrinia.chn.ai.comprehension.view.ReadingComprehensionContentContainerNew

class ContentAlphaUpdateListener(
    @JvmField val container: ReadingComprehensionContentContainerNew,
    @JvmField val valueAnimator: ValueAnimator,
) : ValueAnimator.AnimatorUpdateListener {
    /**
     * If this listener is attached to another animator, the updates still follow the captured one.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // 透明度取自构造时传入的动画，而非回调参数
        container.contentView.alpha = valueAnimator.animatedValue as Float
    }
}
