/*
 * Payment callback bound to an activity that reports each outcome (canceled, failed or success)
 * the same way. It passes a Result boxing the matching PayResultCode code to the supplied
 * function, then logs the outcome under the ZPayment tag and sends it as an SlsClog event.
 */
package unnamed;

import kotlin.Unit;

import com.example.biz_vip_plugin.PayResultCode;
import com.vallenix.android.zebraenglish.log.SlsClog;
import com.zebra.android.common.base.YtkActivity;

import kotlin.Result;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class PayResultCallback implements PayCallback {

    @NotNull
    public final YtkActivity activity;

    @NotNull
    public final Function1<Result<Long>, Unit> callback;

    public PayResultCallback(YtkActivity activity, Function1<? super Result<Long>, Unit> callback) {
        this.activity = activity;
        // Unchecked cast that narrows the wildcard parameter type so invoke can be called with a
        // Result directly.
        this.callback = (Function1<Result<Long>, Unit>) (Function1) callback;
    }

    @Override
    @NotNull
    public final HostActivity getActivity() {
        return this.activity;
    }

    @Override
    public final void onPayCanceled() {
        // The callback runs before logging, so a callback that throws stops both the log line and
        // the event.
        Result result = Result.box_impl(PayResultCode.ERROR_PAY_CANCELED.getCode());
        this.callback.invoke(result);
        AppLog.Logger logger = AppLog.logger;
        logger.tag("ZPayment");
        logger.log("pay_canceled");
        SlsClog.Companion.getInstance();
        SlsClog.event("pay_canceled");
    }

    @Override
    public final void onPayFailed() {
        // Same order as cancel, callback first and then log and event; only the code and the event
        // name differ.
        Result result = Result.box_impl(PayResultCode.ERROR_PAY_FAILED.getCode());
        this.callback.invoke(result);
        AppLog.Logger logger = AppLog.logger;
        logger.tag("ZPayment");
        logger.log("pay_failed");
        SlsClog.Companion.getInstance();
        SlsClog.event("pay_failed");
    }

    @Override
    public final void onPaySuccess() {
        // Success follows the same order; only the code and the event name differ.
        Result result = Result.box_impl(PayResultCode.SUCCESS.getCode());
        this.callback.invoke(result);
        AppLog.Logger logger = AppLog.logger;
        logger.tag("ZPayment");
        logger.log("pay_success");
        SlsClog.Companion.getInstance();
        SlsClog.event("pay_success");
    }
}
