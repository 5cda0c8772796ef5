/*
 * Animator listener that runs the given callback when an animation ends; with type 0 it first
 * calls the adapter's own end handler.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class AnimatorEndCallback3(val callback: () -> Unit,
    val type: Int) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        when (type) {
            0 -> { super.onAnimationEnd(animation); callback() }
            else -> callback()
        }
    }
}
