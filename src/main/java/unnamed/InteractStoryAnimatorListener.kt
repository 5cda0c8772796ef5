/*
 * Shows the fragment's transition container while an animation runs and hides it again when the
 * animation ends.
 */
package unnamed

import android.animation.Animator
import android.view.View
import android.widget.FrameLayout
import com.kanyun.kace.AndroidExtensionsBase
import dormera.interactStory.MathInteractStoryFragmentNew

/**
 * 交互剧情过渡动画监听器
 * 显示/隐藏过渡层
 */
class InteractStoryAnimatorListener(
    private val fragment: MathInteractStoryFragmentNew
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        val base = fragment as AndroidExtensionsBase
        // The container is looked up on every callback through the fragment's cached view finder.
        // If it is not found, the visibility change is skipped.
        val container = base.findViewByIdCached(base, R.id.transitionContainer, FrameLayout::class.java)
        container?.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animator) {
        val base = fragment as AndroidExtensionsBase
        val container = base.findViewByIdCached(base, R.id.transitionContainer, FrameLayout::class.java)
        container?.visibility = View.GONE
    }

    /**
     * Nothing is needed here because a cancelled Animator still calls onAnimationEnd, which hides
     * the container.
     */
    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
