/*
 * Adapts a lambda to Animation.AnimationListener, forwarding only the start event; end and repeat
 * are ignored.
 */
package unnamed

import android.view.animation.Animation

class AnimationStartCallback(
    @JvmField val function: (Animation) -> Unit,
) : Animation.AnimationListener {
    override fun onAnimationEnd(animation: Animation) {
    }

    override fun onAnimationRepeat(animation: Animation) {
    }

    override fun onAnimationStart(animation: Animation) {
        function(animation)
    }
}
