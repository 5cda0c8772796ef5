/*
 * Runnable with two jobs, selected by which constructor built it. Type 0 runs a blocking payment
 * call with the order string and posts the result map to the payment activity's handler. Type 1
 * raises the share fragment's view above everything else in its parent. Because payV2 blocks until
 * the pay flow finishes, running type 0 on the main thread would stall the UI. The result reaches
 * the activity only through its handler.
 */
package unnamed;

import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.alipay.sdk.app.PayTask;
import com.vallenix.android.zebraenglish.newshare.ShareFragment;
import com.vallenix.payment.PaymentActivity;

import java.util.Map;
import java.util.Objects;

public final class PayOrShareTask implements Runnable {
    public final int type;
    public final Object param;
    public final Object owner;

    public PayOrShareTask(PaymentActivity paymentActivity, String str) {
        this.type = 0;
        this.owner = paymentActivity;
        this.param = str;
    }

    public PayOrShareTask(View view, ShareFragment shareFragment) {
        this.type = 1;
        this.param = view;
        this.owner = shareFragment;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                PaymentActivity paymentActivity = (PaymentActivity) this.owner;
                paymentActivity.getClass();
                Map<String, String> payV2 = new PayTask(paymentActivity).payV2((String) this.param, true);
                Objects.toString(payV2);
                Message message = new Message();
                // what = 2 is the code the activity's handler receives with this payment result
                // map.
                message.what = 2;
                message.obj = payV2;
                paymentActivity.handler.sendMessage(message);
                return;
            }
            default: {
                // Lift the share fragment's view above its siblings
                View view = ((ShareFragment) this.owner).getView();
                // A fragment that has no view yet, or whose view is gone, is skipped without
                // error.
                if (view != null) {
                    ViewParent parent = view.getParent();
                    ViewGroup group;
                    if (parent instanceof ViewGroup) {
                        group = (ViewGroup) parent;
                    } else {
                        group = null;
                    }
                    if (group != null) {
                        group.bringChildToFront(view);
                    }
                    // bringChildToFront only reorders children inside the parent. The large
                    // elevation and translationZ also lift the view in Z order above siblings that
                    // draw with elevation.
                    view.setElevation(10000.0F);
                    view.setTranslationZ(10000.0F);
                }
                return;
            }
        }
    }
}
