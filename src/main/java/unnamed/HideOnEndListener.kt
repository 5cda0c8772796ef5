/*
 * On animation end, this hides the activity's Lottie view (visibility 8 is View.GONE), runs the
 * end callback, then removes every animator listener from that view, this one included.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.vallenix.android.chinese.episode.activity.ChinesePlayVideoQuizActivity2

class HideOnEndListener(
    private val activity: ChinesePlayVideoQuizActivity2,
    private val onEnd: () -> Unit
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animator: Animator) {
        super.onAnimationEnd(animator)
        activity.getLottieView().visibility = 8
        onEnd()
        activity.getLottieView().removeAllAnimatorListeners()
    }
}
