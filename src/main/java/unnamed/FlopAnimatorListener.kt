/*
 * Serves one of two roles chosen by the constructor. With a flop view, the end event clears the
 * view's flipping flag and updates the owning FlopQuestionFragment's flip state. With a callback,
 * the end event just invokes it.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import zquestiondeprecated.eng.matching.EpisodeQuestionFlopView
import zquestiondeprecated.eng.matching.FlopQuestionFragment

/**
 * 翻牌的Listener
 */
class FlopAnimatorListener : AnimatorListenerAdapter {

    // 0: target 为 EpisodeQuestionFlopView; 1: target 为动画结束回调
    @JvmField
    val action: Int

    @JvmField
    val target: Any

    constructor(view: EpisodeQuestionFlopView) : super() {
        action = 0
        target = view
    }

    constructor(callback: () -> Unit) : super() {
        action = 1
        target = callback
    }

    override fun onAnimationCancel(animation: Animator) {
        // Both branches only call the default; end handling still follows, since Animator.cancel
        // also dispatches onAnimationEnd.
        when (action) {
            1 -> {
                super.onAnimationCancel(animation)
            }
            else -> super.onAnimationCancel(animation)
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        when (action) {
            0 -> {
                super.onAnimationEnd(animation)
                val view = target as EpisodeQuestionFlopView
                view.isFlipping = false
                // Without a flip listener, only the flag is cleared.
                val listener = view.flipListener ?: return
                val i = view.index
                val episodeQuestionOptionsFragment: FlopQuestionFragment = listener.outer
                // skipFlipEnd swallows exactly one end event: it is reset together with
                // flipPending, and no finish check runs.
                if (episodeQuestionOptionsFragment.skipFlipEnd) {
                    episodeQuestionOptionsFragment.skipFlipEnd = false
                    episodeQuestionOptionsFragment.flipPending = false
                } else if (i == episodeQuestionOptionsFragment.lastFlipIndex && episodeQuestionOptionsFragment.isAllFlipped()) {
                    episodeQuestionOptionsFragment.flipLocked = false
                    FlopQuestionFragment.onFlipFinished(episodeQuestionOptionsFragment)
                }
            }
            else -> {
                super.onAnimationEnd(animation)
                (target as Function0<*>).invoke()
            }
        }
    }
}
