/*
 * Responds to a video handling panel being shown or hidden by sliding the page wrapper vertically
 * over 200 ms at linear speed, and hides the input view when the panel shows.
 */
package unnamed

import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import com.vallenix.android.zebraenglish.moment.activity.ZebraVideoHandleActivity
import com.vallenix.android.zebraenglish.moment.ui.ZebraMomentInputView

class VideoHandleAnimationCallback(val activity: ZebraVideoHandleActivity) : VideoHandleListener {

    override fun onShow() {
        // The ?. skips this when the input view is not in the layout.
        activity.findViewById<ZebraMomentInputView>(R.id.zebraInputView)?.setInputShown(false)
        // On show, the page starts 40 dp above its place and slides down to 0. On hide it moves
        // from 0 back up to -40 dp, so the two animations mirror each other.
        ObjectAnimator.ofFloat(activity.findViewById<ConstraintLayout>(R.id.pageWrap), View.TRANSLATION_Y, -DensityUtils.dpToPx(40).toFloat(), 0f).apply {
            this.interpolator = LinearInterpolator()
            this.duration = 200
            start()
        }
    }

    override fun onHide() {
        ObjectAnimator.ofFloat(activity.findViewById<ConstraintLayout>(R.id.pageWrap), View.TRANSLATION_Y, 0f, -DensityUtils.dpToPx(40).toFloat()).apply {
            this.interpolator = LinearInterpolator()
            this.duration = 200
            start()
        }
    }
}
