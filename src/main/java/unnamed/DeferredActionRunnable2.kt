/*
 * Runnable that defers one of several unrelated actions, picked by kind. Each kind expects a
 * specific target type and casts to it, so a mismatched target throws ClassCastException when run.
 */
package unnamed

import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.video.internal.audio.BufferedAudioStream
import androidx.lifecycle.ProcessLifecycleOwner

import com.vallenix.android.livecast.activity.LiveReportActivity
import com.vallenix.android.zebraenglish.payment.utils.ZPayment
import com.vallenix.android.zebraenglish.presenter.eyeprotect.EyeProtectSettingsPresenter
import com.vallenix.payment.PaymentHelper
import com.vallenix.zebra.live.module.large.videomic.VideoMicLivePresenter

import io.sentry.ndk.NativeScope

import java.util.concurrent.ScheduledFuture

import galrinia.chn.classify.rfct.ClassifyFragment

class DeferredActionRunnable2(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> BufferedAudioStream.a(target as BufferedAudioStream)
            1 -> (target as ClassifyFragment).getController().update()
            2 -> EyeProtectSettingsPresenter.runDeferredUpdate(target as EyeProtectSettingsPresenter)
            3 -> Futures.i(target as ScheduledFuture<*>)
            4 -> {
                val activity = target as LiveReportActivity
                // 按 485:345 比例估算的卡片居中后若压到顶部图片，则收窄报告图片
                val cardHeight = activity.resources.displayMetrics.widthPixels * 0.92f * 485 / 345
                // With a 2000 px content layout the centred card's top is (2000 - 1396.8) / 2 =
                // 301.6; a header bottom below that triggers the narrowing.
                if ((activity.getContentLayout().height - cardHeight) / 2 < activity.headerImage.bottom) {
                    (activity.reportViewHolder as LiveReportActivity.FinishEngReportViewHolder).reportImage.layoutParams.width =
                        (activity.resources.displayMetrics.widthPixels * 0.8).toInt()
                    (activity.reportViewHolder as LiveReportActivity.FinishEngReportViewHolder).reportImage.requestLayout()
                }
            }
            5 -> ProcessLifecycleOwner.a(target as ProcessLifecycleOwner)
            6 -> VideoMicLivePresenter.showMicFailToast(target as VideoMicLivePresenter)
            7 -> {
                (target as ZPayment).payListener?.onComplete()
                PaymentHelper.pendingPayment = null
            }
            else -> NativeScope.nativeSetTag("verification_type", "sig")
        }
    }
}
