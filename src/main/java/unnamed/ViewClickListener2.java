/*
 * Click listener whose variant picks the handler. Variant 0 forwards the clicked view to
 * AboutActivity.handleClick.
 */
package unnamed;

import android.view.View;

import com.vallenix.android.zebraenglish.misc.activity.AboutActivity;
import com.zebra.android.ui.demo.activity.ToastDemoActivity;

public final class ViewClickListener2 implements View.OnClickListener {
    public final int variant;

    public ViewClickListener2(int variant) {
        this.variant = variant;
    }

    @Override
    public final void onClick(View view) {
        // Every value other than 0, including negative ones, sends the view to
        // ToastDemoActivity.handleClick.
        switch (this.variant) {
            case 0:
                AboutActivity.handleClick(view);
                break;
            default:
                ToastDemoActivity.handleClick(view);
                break;
        }
    }
}
