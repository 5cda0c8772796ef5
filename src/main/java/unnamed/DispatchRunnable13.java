/*
 * Runnable whose run method works on one stored target. invokeKind decides how that target is cast
 * and which code runs. The constructor only stores the two values, and all work happens in run on
 * whatever thread executes it. Kinds 0, 1 and the default hand the target to static entry points.
 * Kind 2 reports a payment as canceled through the web app API. Kind 3 calls playFlower on a
 * fragment.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.text.TextUtils;

import androidx.activity.FullyDrawnReporter;
import androidx.compose.ui.viewinterop.AndroidViewHolder;

import com.vallenix.android.livecast.fragment.FlowerFragment;
import com.vallenix.android.zebraenglish.payment.data.Payment;
import com.vallenix.android.zebraenglish.web.VallenixWebAppApi;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.zebra.service.config.ConfigServiceApi;

import kotlin.jvm.functions.Function0;

// Runs one of several tasks; invokeKind selects the task and the type of target
public final class DispatchRunnable13 implements java.lang.Runnable {

    public final java.lang.Object target;
    public final int invokeKind;

    public DispatchRunnable13(java.lang.Object target, int invokeKind) {
        this.invokeKind = invokeKind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Each case casts the target to its own type, so a target that does not match its kind
        // makes run throw ClassCastException.
        switch (this.invokeKind) {
            case 0:
                AndroidViewHolder.a((Function0) this.target);
                return;
            case 1:
                DefaultTimeBar.b((DefaultTimeBar) this.target);
                return;
            case 2: {
                PayResumeTask resumeTask = (PayResumeTask) this.target;
                // getClass() is called only so that a null target throws here.
                resumeTask.getClass();
                // Nothing happens when the web.pay.resumeResult switch reports disabled.
                if (ConfigServiceApi.INSTANCE.getSwitchManager().isEnabled("web.pay.resumeResult", true)) {
                    VallenixWebAppApi webApi = resumeTask.webAppApi;
                    // Acts only for the PAYCHANNEL_WEIXIN_APP channel with a non-empty
                    // payCallback; the callback receives a null first argument and the
                    // pay_canceled message.
                    if (webApi.payChannel == Payment.PAYCHANNEL_WEIXIN_APP && !TextUtils.isEmpty(webApi.payCallback)) {
                        webApi.invokeCallback(new Object[]{null, webApi.payMessages.get("pay_canceled")});
                        return;
                    }
                }
                return;
            }
            case 3: {
                FlowerFragment flowerFragment = (FlowerFragment) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(flowerFragment, "this$0");
                // While the helper is busy the call is dropped, not retried or queued.
                if (!FlowerFragment.getFlowerHelper(flowerFragment).isBusy()) {
                    flowerFragment.playFlower();
                    return;
                }
                return;
            }
            // Any kind other than 0 to 3, including negative values, ends up here with the target
            // cast to FullyDrawnReporter.
            default:
                FullyDrawnReporter.a((FullyDrawnReporter) this.target);
                return;
        }
    }
}
