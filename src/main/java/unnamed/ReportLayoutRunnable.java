/*
 * Runnable that holds an owner object and a KeyEvent.Callback and runs one of two actions chosen
 * by kind. Kind 0 sizes a report fragment's jump-button containers and button view relative to its
 * report container. Any other kind calls remove on the owner's field a, passing the callback cast
 * to Activity.
 */
package unnamed;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.view.KeyEvent;

import com.vallenix.android.zebra.frame.report.ReportFragment;
import com.vallenix.android.zebra.frame.report.view.ReportJumpButtonsView;
import com.vallenix.android.zebraenglish.util.ui.ViewUtils;

public final class ReportLayoutRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final KeyEvent.Callback callback;

    /**
     * The arguments are owner, callback, then kind; for kind 0 the callback must be a
     * ReportJumpButtonsView, and otherwise an Activity.
     */
    public ReportLayoutRunnable(Object obj, KeyEvent.Callback callback, int i) {
        this.kind = i;
        this.owner = obj;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        KeyEvent.Callback callback = this.callback;
        Object obj = this.owner;
        switch (this.kind) {
            case 0: {
                KProperty<Object>[] kPropertyArr = ReportFragment.$$delegatedProperties;
                ReportFragment fragment = (ReportFragment) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ReportJumpButtonsView reportJumpButtonsView = (ReportJumpButtonsView) callback;
                // Returns without resizing when the fragment's owner is destroyed or its activity
                // is finishing; a null activity does not stop the resize.
                if (!fragment.isOwnerDestroyed()) {
                    Activity activity = fragment.getActivity();
                    if (activity != null && activity.isFinishing()) {
                        return;
                    }
                    // Each container gets a quarter of the report container's width, and the
                    // button view gets 8% of its height. Example: a 1200x800 container gives 300
                    // px wide containers and a 64 px tall button view.
                    int width = (int) (fragment.getBinding().reportContainer.getWidth() * 0.25d);
                    ViewUtils.setWidth(width, reportJumpButtonsView.getNextContainer());
                    ViewUtils.setWidth(width, reportJumpButtonsView.getAgainContainer());
                    ViewUtils.setHeight((int) (fragment.getBinding().reportContainer.getHeight() * 0.08d), reportJumpButtonsView);
                    return;
                }
                return;
            }
            default:
                ((io.sentry.android.core.c) obj).a.remove((Activity) callback);
                return;
        }
    }
}
