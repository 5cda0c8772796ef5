/*
 * Runs a three-second countdown on the trial-end screen, showing the shared remaining-seconds
 * counter once a second, then clicking the activity's button unless it has already jumped.
 */
package unnamed

import android.os.CountDownTimer
import com.vallenix.android.encyclopedia.episode.activity.PediaCourseTrialEndActivity
import kotlin.jvm.internal.Ref

class CountDownRedirectTimer(
    private val activity: PediaCourseTrialEndActivity,
    private val remainingSeconds: Ref.IntRef
) : CountDownTimer(3000, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        ActivityLogger.instance.of(activity).log("countDownTimer onTick $millisUntilFinished")
        activity.binding.tvCountDown.text = "即将跳转至售卖页 ${remainingSeconds.element} 秒"
        // The counter is decremented after it is shown, so the first tick displays the caller's
        // starting value.
        remainingSeconds.element--
    }

    override fun onFinish() {
        ActivityLogger.instance.of(activity).log("countDownTimer onFinish")
        activity.countDownTimer?.cancel()
        activity.binding.tvCountDown.text = "即将跳转至售卖页 0 秒"
        if (activity.jumped.not()) {
            activity.binding.ivButton.performClick()
        }
    }
}
