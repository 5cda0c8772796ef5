/*
 * Animator end listener whose action is picked by the constructor used: kind 0 starts the flop
 * view's right-out and left-in quick sets together, and kind 1 invokes the stored function.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import zquestiondeprecated.eng.matching.EpisodeQuestionFlopView

class AnimationEndAction : AnimatorListenerAdapter {
    /**
     * Set only by the chosen constructor, 0 for the flop view and 1 for the function, and target
     * is cast to match, so the two always stay paired.
     */
    private val kind: Int
    private val target: Any

    constructor(episodeQuestionFlopView: EpisodeQuestionFlopView) : super() {
        kind = 0
        target = episodeQuestionFlopView
    }

    constructor(function0: Function0<*>) : super() {
        kind = 1
        target = function0
    }

    override fun onAnimationEnd(animation: Animator) {
        when (kind) {
            0 -> {
                super.onAnimationEnd(animation)
                val episodeQuestionFlopView = target as EpisodeQuestionFlopView
                episodeQuestionFlopView.rightOutQuicklySet.start()
                episodeQuestionFlopView.leftInQuicklySet.start()
            }

            else -> {
                super.onAnimationEnd(animation)
                (target as Function0<*>).invoke()
            }
        }
    }
}
