/*
 * Sends a view click to one of two static handlers, chosen by an action code fixed at
 * construction.
 */
package unnamed;

import android.view.View;

import com.vallenix.android.zebraenglish.capsule.v5.CapsuleToyShelfV5Manager;
import com.zebra.android.ui.demo.activity.ToastDemoActivity;

public final class ClickActionRouter implements View.OnClickListener {
    public final int action;

    public ClickActionRouter(int n) {
        this.action = n;
    }

    @Override
    public final void onClick(final View view) {
        // Only 0 goes to the shelf handler. Every other value, including negatives, goes to the
        // toast demo handler.
        switch (this.action) {
            default: {
                ToastDemoActivity.onDemoViewClick(view);
                return;
            }
            case 0: {
                CapsuleToyShelfV5Manager.onShelfViewClick(view);
                return;
            }
        }
    }
}
