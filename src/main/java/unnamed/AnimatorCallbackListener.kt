package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.ImageView

import com.vallenix.android.livecast.fragment.FlowerFragment

import dormera.music.composition.MusicCompositionBaseActivity

/**
 * One listener serving two hosts. The constructor sets mode, and mode decides how target and
 * payload are cast in each callback.
 */
class AnimatorCallbackListener : AnimatorListenerAdapter {

    val target: Any
    val mode: Int
    val payload: Any

    constructor(host: FlowerFragment, particleView: ImageView) {
        mode = 0
        target = host
        payload = particleView
    }

    constructor(
        host: MusicCompositionBaseActivity,
        onEnd: () -> Unit
    ) {
        mode = 1
        target = host
        payload = onEnd
    }

    override fun onAnimationCancel(animation: Animator) {
        when (mode) {
            // Mode 0 returns the particle view to the idle pool whether the animation is cancelled
            // or ends; a cancel is always followed by onAnimationEnd, which does the return.
            0 -> Unit
            else -> super.onAnimationCancel(animation)
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        when (mode) {
            0 -> (target as FlowerFragment).idleFlowerViews.addLast(payload as ImageView)
            else -> {
                // Mode 1 hides the animation view first, then runs the stored end callback.
                super.onAnimationEnd(animation)
                (target as MusicCompositionBaseActivity).getAnimationView().visibility = View.GONE
                (payload as () -> Unit).invoke()
            }
        }
    }
}
