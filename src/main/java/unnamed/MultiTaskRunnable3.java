/*
 * Runs one of three unrelated tasks on a target with an argument, selected by kind. Kind 0
 * forwards a window layout change, 1 performs an Alipay payment, and any other value removes an
 * extra from a native scope. Target and argument are cast to the types the chosen kind expects, so
 * a mismatched pairing fails with a ClassCastException.
 */
package unnamed;

import androidx.window.layout.WindowLayoutInfo;
import androidx.window.layout.adapter.sidecar.SidecarWindowBackend;

import com.alipay.sdk.app.PayTask;
import com.vallenix.android.zebraenglish.payment.data.PrepayResponse;
import com.vallenix.android.zebraenglish.payment.utils.ZPayment;

import io.sentry.ndk.NativeScope;

import kotlin.jvm.internal.Intrinsics;

public final class MultiTaskRunnable3 implements Runnable {

    public final Object argument;

    public final int kind;

    public final Object target;

    public MultiTaskRunnable3(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        Object argument = this.argument;
        switch (kind) {
            case 0:
                SidecarWindowBackend.WindowLayoutChangeCallbackWrapper.a((SidecarWindowBackend.WindowLayoutChangeCallbackWrapper) target, (WindowLayoutInfo) argument);
                return;
            case 1:
                ZPayment zPayment = (ZPayment) target;
                PrepayResponse prepayResponse = (PrepayResponse) argument;
                Intrinsics.checkNotNullParameter(zPayment, "this$0");
                Intrinsics.checkNotNullParameter(prepayResponse, "$prepayResponse");
                // PayTask.pay blocks until the payment flow finishes, so this kind must run off
                // the main thread; the result is posted back through the payment's handler.
                String pay = new PayTask(zPayment.getActivity()).pay((String) prepayResponse.getPrepayParams().get("alipay_prepay"), true);
                zPayment.handler.post(new AlipayResultTask(pay, zPayment));
                return;
            default:
                // Any kind other than 0 or 1 lands here.
                NativeScope nativeScope = ((io.sentry.android.ndk.c) target).b;
                String str = (String) argument;
                nativeScope.getClass();
                NativeScope.nativeRemoveExtra(str);
                return;
        }
    }
}
