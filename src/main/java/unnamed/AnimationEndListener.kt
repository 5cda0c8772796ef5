/*
 * Adapts a Kotlin lambda to Animation.AnimationListener: it receives the animation when it ends,
 * and start and repeat callbacks are ignored.
 */
package unnamed

import android.view.animation.Animation

class AnimationEndListener(
    private val listener: (Animation) -> Unit
) : Animation.AnimationListener {
    override fun onAnimationEnd(animation: Animation) {
        listener(animation)
    }

    override fun onAnimationStart(animation: Animation) {

    }

    override fun onAnimationRepeat(animation: Animation) {

    }
}
