/*
 * Reports the outcome of a payment back to the web page that asked for it. Each outcome calls
 * payBean.trigger on the controller's web view, then logs the same text under the "ZPayment" tag
 * and to SlsClog. Cancel and failure pass a numeric code to trigger; success passes null.
 */
package unnamed;

import com.vallenix.android.zebraenglish.log.SlsClog;
import com.vallenix.android.zebraenglish.web.commonweb.CommonWebController;
import com.yuanfudao.android.common.webview.bean.PayBean;

import org.jetbrains.annotations.NotNull;

public final class PaymentCallback implements PayCallback {
    public final PayBean payBean;
    public final CommonWebController webFragment;

    public PaymentCallback(CommonWebController commonWebController, PayBean payBean) {
        this.webFragment = commonWebController;
        this.payBean = payBean;
    }

    @Override
    @NotNull
    public final HostActivity getActivity() {
        // Hands out the host activity that the controller holds at the time of the call.
        return this.webFragment.activity;
    }

    @Override
    public final void onPayCanceled() {
        // Sends code 1301 to the page.
        this.payBean.trigger(this.webFragment.webView, Integer.valueOf(1301), new Object[0]);
        LogChannel logChannel = Logger2.channel;
        logChannel.tag("ZPayment");
        logChannel.info("1301");
        SlsClog.Companion.getInstance();
        SlsClog.log("1301");
    }

    @Override
    public final void onPayFailed() {
        // Sends code 1302 to the page, while the log lines below record "1300".
        this.payBean.trigger(this.webFragment.webView, Integer.valueOf(1302), new Object[0]);
        LogChannel logChannel = Logger2.channel;
        logChannel.tag("ZPayment");
        logChannel.info("1300");
        SlsClog.Companion.getInstance();
        SlsClog.log("1300");
    }

    @Override
    public final void onPaySuccess() {
        // A null code is what distinguishes success from the two error paths.
        this.payBean.trigger(this.webFragment.webView, null, new Object[0]);
        LogChannel logChannel = Logger2.channel;
        logChannel.tag("ZPayment");
        logChannel.info("CommonWebAppApi pay success");
        SlsClog.Companion.getInstance();
        SlsClog.log("CommonWebAppApi pay success");
    }
}
