/*
 * Drives a view's alpha from a ValueAnimator while tied to a coroutine continuation. Once the
 * continuation is cancelled, the next frame logs, cancels the animator and leaves the view at its
 * last alpha.
 */
package unnamed

import android.animation.ValueAnimator
import android.view.View
import com.zebra.android.ai.oral.view.AiOralWebAppModuleView
import kotlinx.coroutines.CancellableContinuation

class AlphaAnimationUpdateListener(
    @JvmField val cancellableContinuation: CancellableContinuation<*>,
    @JvmField val aiOralWebAppModuleView: AiOralWebAppModuleView,
    @JvmField val animator: ValueAnimator,
    @JvmField val view: View,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        // This is checked on every frame, so cancellation takes effect at most one frame late.
        if (cancellableContinuation.isCancelled) {
            val moduleView = aiOralWebAppModuleView
            ObjectLogger.of(moduleView).info("cancel alpha animation")
            animator.cancel()
            return
        }
        view.alpha = valueAnimator.animatedValue as Float
    }
}
