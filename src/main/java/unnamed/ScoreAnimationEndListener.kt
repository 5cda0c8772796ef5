/*
 * Hides the score animation container and posts a ScoreFragmentShowingEvent(2) when the score
 * animation ends. If the fragment's score state says the end or interrupt has already been
 * notified, it does neither.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.vallenix.android.livecast.fdlivecast.FDLiveRoomManager
import org.greenrobot.eventbus.EventBus

class ScoreAnimationEndListener(val fragment: ScoreFragment) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        if (ScoreFragment.getScoreState(fragment).isAnimationEndOrInterruptNotified()) {
            return
        }

        // The !! throws if the container cannot be found in the fragment's view.
        fragment.findViewByIdCached(fragment, RResourceIds.score_anim_container, ConstraintLayout::class.java)!!.visibility = View.GONE

        EventBus.getDefault().post(
            FDLiveRoomManager.ScoreFragmentShowingEvent(2)
        )
    }
}
