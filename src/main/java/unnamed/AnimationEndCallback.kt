/*
 * Handles the end of an animation on the activity's Lottie view. It hides that view, runs the
 * supplied callback, then strips all listeners from the view.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

import com.vallenix.android.chinese.episode.activity.ChinesePlayVideoQuizActivity2

class AnimationEndCallback(
    val activity: ChinesePlayVideoQuizActivity2,
    val onEnd: () -> Unit,
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        activity.getLottieView().visibility = View.GONE
        onEnd()
        // Removing the listeners last keeps this callback from firing again when the same view
        // animates later.
        activity.getLottieView().removeAllAnimatorListeners()
    }
}
