/*
 * Starts the transition container's visibility with the animation and hides it when the animation
 * ends. Animator.cancel also calls onAnimationEnd, so a cancelled transition still hides the
 * container.
 */
package unnamed

import android.animation.Animator
import android.view.View
import android.widget.FrameLayout
import dormera.videoThenQuestion.MathVideoThenQuestionFragment

/**
 * 动画监听器：处理转场ANIM的显示/隐藏
 */
class MathVideoTransitionListener(
    val fragment: MathVideoThenQuestionFragment
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        // 显示转场ANIM容器
        fragment.findViewByIdCached(fragment, R.id.transitionContainer, FrameLayout::class.java)?.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animator) {
        // 隐藏转场ANIM容器
        fragment.findViewByIdCached(fragment, R.id.transitionContainer, FrameLayout::class.java)?.visibility = View.GONE
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
