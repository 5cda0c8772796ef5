/*
 * When the transition Lottie animation ends, this hides its view and logs. It reports an error
 * event if the shared finished flag was never set, then runs the finish callback and resumes the
 * waiting coroutine.
 */
package unnamed

import android.animation.Animator
import com.vallenix.android.encyclopedia.episode.fragment.PediaCourseFragmentNew
import com.vallenix.android.encyclopedia.episode.utils.EncyclopediaClogHelper
import com.vallenix.android.zebraenglish.util.ui.gone
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation

class FinishAfterLottieListener(
    private val fragment: PediaCourseFragmentNew,
    private val finishedFlag: Ref.BooleanRef,
    private val onFinished: () -> Unit,
    private val continuation: CancellableContinuation<Unit>
) : SimpleAnimatorListener() {

    override fun onAnimationEnd(animation: Animator) {
        fragment.binding.transitionLottieView.gone()
        PediaCourseFragmentNew.logger.log("lottie end")

        // The flag is shared through a Ref, so its value here is whatever the caller set before
        // the animation ended.
        if (!finishedFlag.element) {
            val clogger = EncyclopediaClogHelper.createLogger(Pair("type", "lottie"))
            clogger.logEvent("Course/Transition/Error")
        }

        // The callback runs before the resume, so its work is done by the time the suspended
        // caller continues.
        onFinished()
        ContinuationUtils.resumeSafely(continuation, Unit)
    }
}
