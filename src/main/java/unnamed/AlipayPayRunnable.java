/*
 * Runs a PayTask payment for one order string and posts the result string to the activity's
 * handler as a message.
 */
package unnamed;

import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.vallenix.payment.PaymentActivity;

public final class AlipayPayRunnable implements Runnable {
    public final PaymentActivity activity;
    public final String orderInfo;

    public AlipayPayRunnable(PaymentActivity paymentActivity, String str) {
        this.activity = paymentActivity;
        this.orderInfo = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = PaymentActivity.classInitMarker;
        PaymentActivity paymentActivity = this.activity;
        // The getClass call throws NullPointerException if the activity is null, before PayTask is
        // built.
        paymentActivity.getClass();
        String strC = new PayTask(paymentActivity).pay(this.orderInfo, true);
        Message message = new Message();
        message.what = 1;
        message.obj = strC;
        // what is set to 1 so the handler can tell this result from other messages, and the result
        // is handled on the handler's own thread.
        paymentActivity.handler.sendMessage(message);
    }
}
