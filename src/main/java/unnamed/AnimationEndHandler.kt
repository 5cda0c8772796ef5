/*
 * Reacts to the end of an animation on one of two screens and decides whether to replay its tail
 * or hide it. The public constructor fixes a type code, and that code picks which target cast is
 * used. Both branches follow the same rule. Below 0.7 progress they run the progress action and
 * replay the range from 0.5 to 1.0. Otherwise they hide the view and run the complete action.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

import kotlin.jvm.functions.Function0

import dormera.art.artknowledge.ArtKnowledgeFragmentNew
import dormera.music.sightsing.MusicSightSingingActivity

class AnimationEndHandler private constructor(
    private val type: Int,
    private val target: Any,
    private val progressAction: Any?,
    private val completeAction: Any?,
) : AnimatorListenerAdapter() {

    /**
     * Type 0: either action may be null, and that branch uses safe calls, so a null action is
     * simply skipped.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(target: ArtKnowledgeFragmentNew, action1: Function0<Unit>?, action2: Function0<Unit>?) : this(
        0,
        target,
        action1,
        action2
    )

    /**
     * Type 1: both actions are non-null, and that branch invokes them without a null check.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(target: MusicSightSingingActivity, action1: Function0<Unit>, action2: Function0<Unit>) : this(
        1,
        target,
        action1,
        action2
    )

    override fun onAnimationEnd(animation: Animator) {
        when (type) {
            0 -> {
                super.onAnimationEnd(animation)
                val instance = target as ArtKnowledgeFragmentNew
                // Example: an end at progress 0.4 runs the progress action and replays from 0.5 to
                // 1.0. Because that replay ends at 1.0, the next end normally fails this check and
                // takes the hide-and-complete branch.
                if (instance.getLottieView().progress < 0.7f) {
                    (progressAction as Function0<Unit>?)?.invoke()
                    instance.getLottieView().setMinAndMaxProgress(0.5f, 1.0f)
                    instance.getLottieView().playAnimation()
                } else { //停止动画
                    instance.getLottieView().visibility = View.GONE
                    (completeAction as Function0<Unit>?)?.invoke()
                }
            }
            else -> {
                super.onAnimationEnd(animation)
                val instance = target as MusicSightSingingActivity
                if (instance.getLottieView().progress < 0.7f) {
                    (progressAction as Function0<Unit>).invoke()
                    instance.getLottieView().setMinAndMaxProgress(0.5f, 1.0f)
                    instance.getLottieView().playAnimation()
                } else { //停止动画
                    instance.getLottieView().visibility = View.GONE
                    (completeAction as Function0<Unit>).invoke()
                }
            }
        }
    }
}
