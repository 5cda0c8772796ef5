/*
 * Decides what happens when the result animation ends: the result view's progress chooses between
 * replaying it after the retry callback, or hiding it and calling the finish callback.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import kotlin.jvm.functions.Function0
import dormera.music.sightsing.MusicSightSingingActivity

class AnimationEndAdapter(
    val activity: MusicSightSingingActivity,
    val onRetry: Function0<Unit>,
    val onFinish: Function0<Unit>
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)

        // Below 70% the animation replays its second half instead of finishing.
        if (activity.resultAnimView().getProgress() < 0.7f) {
            onRetry.invoke()
            // The replay covers only the 0.5 to 1.0 range, so it starts from the midpoint.
            activity.resultAnimView().setMinAndMaxProgress(0.5f, 1.0f)
            activity.resultAnimView().playAnimation()

        } else {
            // The view is hidden before onFinish runs.
            activity.resultAnimView().setVisibility(View.GONE)
            onFinish.invoke()
        }
    }
}
