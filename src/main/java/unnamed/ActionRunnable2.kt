/*
 * Runnable that multiplexes several unrelated deferred tasks behind one class. The integer action
 * code picks a branch in run, and target is cast to the type that branch expects, so a code paired
 * with the wrong target throws ClassCastException. The secondary constructor wraps a plain lambda
 * with code 3, and that branch only invokes it.
 */
package unnamed

import android.os.Handler
import android.os.SystemClock
import android.view.ViewGroup
import androidx.window.area.WindowAreaControllerImpl
import com.vallenix.android.zebraenglish.view.FlyAnimDialog
import com.vallenix.zebra.live.conan.large.ConanLargeLiveActivity
import com.vallenix.zebra.live.conan.large.`ConanLargeLiveActivity$initRoomStatusModule$roomStatusModuleView$1`
import com.vallenix.zebra.live.module.oral.pronunciation.`PronunciationModuleView$flipperFlipController$1`
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource
import io.flutter.plugin.common.MethodChannel
import galrinia.chn.choiceanswer.ChnChoiceAnswerFragment

class ActionRunnable2(
    private val target: Any?,
    private val action: Int
) : Runnable {

    /**
     * Code 3 is the lambda branch, so this value and the branch in run must stay in step.
     */
    constructor(action: () -> Unit) : this(action, 3)

    override fun run() {
        when (action) {
            0 -> {
                // Both flags are set before updateChoiceState, so the refresh runs against the new
                // values.
                val fragment = target as ChnChoiceAnswerFragment
                fragment.canSelect = true
                fragment.isWaiting = false
                fragment.updateChoiceState()
            }
            1 -> {
                val invoker = target as DelayedInvoker
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val fireTime = invoker.fireTime
                // not yet due: post again for the remaining time
                if (fireTime > 0L && elapsedRealtime < fireTime) {
                    // Example: with fireTime 10000 and now 9400, fireRunnable is posted again
                    // after 600 ms; a fireTime of 0 or less goes straight to firing.
                    invoker.handler.postDelayed(invoker.fireRunnable, fireTime - elapsedRealtime)
                } else {
                    AppLog.tag("BZExpandPlayer")
                    AppLog.info("CloseTimer fired")
                    // Both times are cleared before onFire runs, so a timer armed again inside
                    // onFire is not wiped afterwards.
                    invoker.startTime = 0L
                    invoker.fireTime = 0L
                    invoker.onFire.invoke()
                }
            }
            2 -> {
                `ConanLargeLiveActivity$initRoomStatusModule$roomStatusModuleView$1`.refreshRoomStatus(
                    target as ConanLargeLiveActivity
                )
            }
            3 -> {
                (target as () -> Unit).invoke()
            }
            4 -> {
                val dialog = target as FlyAnimDialog
                // The whole animation is skipped once the host is finishing.
                if (!dialog.mContextDelegate.isFinishing()) {
                    val targetX = dialog.getTargetView().x
                    val flyingX = dialog.getFlyingView().x
                    // dx and dy are measured from the flying view's position plus its parent's
                    // offset to the target's x and to a fixed 18.5 dp y, and moveBy shifts it by
                    // that amount.
                    val dx = targetX - ((dialog.getFlyingView().parent as ViewGroup).x + flyingX)
                    val offsetY = DimensUtils.dpToPxFloat(18.5f)
                    val flyingY = dialog.getFlyingView().y
                    val dy = offsetY - ((dialog.getFlyingView().parent as ViewGroup).y + flyingY)
                    ViewAnimUtils.moveBy(dialog.getFlyingView(), dx, dy, true)
                    // The view blinks three times and AnimFinishAction code 5 runs at the end,
                    // while DelayedTaskRunnable code 4 is posted separately after 594 ms on a
                    // Handler bound to the current thread's looper.
                    ViewAnimUtils.blink(dialog.getBlinkView(), 3, AnimFinishAction(dialog, 5))
                    Handler().postDelayed(DelayedTaskRunnable(dialog, 4), 594L)
                }
            }
            5 -> {
                `PronunciationModuleView$flipperFlipController$1`.flipNext(
                    target as `PronunciationModuleView$flipperFlipController$1`
                )
            }
            6 -> {
                SsMediaSource.a(target as SsMediaSource)
            }
            7 -> {
                (target as MethodChannel.Result).success(true)
            }
            else -> {
                // Every code other than 0 to 7 lands here.
                WindowAreaControllerImpl.RearDisplaySessionConsumer.b(
                    target as WindowAreaControllerImpl.RearDisplaySessionConsumer
                )
            }
        }
    }
}
