/*
 * Shows the fragment's transition container when an animation starts and sets it to GONE when it
 * ends; cancel and repeat do nothing.
 */
package unnamed

import android.animation.Animator
import android.view.View
import android.widget.FrameLayout
import com.kanyun.kace.AndroidExtensionsBase
import dormera.videoThenQuestion.MathVideoThenQuestionFragment

class TransitionVisibilityListener(
    private val fragment: MathVideoThenQuestionFragment
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        val extensions = fragment as AndroidExtensionsBase
        // The container is fetched again on each callback and may be null, in which case
        // visibility is left unchanged.
        val transitionContainer = extensions.O1(extensions, R.id.transitionContainer, FrameLayout::class.java)
        transitionContainer?.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animator) {
        val extensions = fragment as AndroidExtensionsBase
        val transitionContainer = extensions.O1(extensions, R.id.transitionContainer, FrameLayout::class.java)
        transitionContainer?.visibility = View.GONE
    }

    /**
     * Android calls onAnimationEnd after onAnimationCancel, so a cancelled animation still hides
     * the container.
     */
    override fun onAnimationCancel(animation: Animator) = Unit

    override fun onAnimationRepeat(animation: Animator) = Unit
}
