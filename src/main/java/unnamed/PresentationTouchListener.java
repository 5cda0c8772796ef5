/*
 * Touch listener for two frame layouts, picked by type: type 0 swallows touches on a
 * PresentationContainerView, and any other type passes the event to SearchView.c and returns its
 * result.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.search.SearchView;

import dormera.presentation.PresentationContainerView;

public final class PresentationTouchListener implements View.OnTouchListener {
    public final int type;
    public final FrameLayout layout;

    public PresentationTouchListener(FrameLayout frameLayout, int i) {
        this.type = i;
        this.layout = frameLayout;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        FrameLayout frameLayout = this.layout;
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter((PresentationContainerView) frameLayout, "this$0");
                // consume every touch
                return true;
            default:
                // Each branch casts the layout, so a layout that does not match its type throws
                // ClassCastException.
                return SearchView.c((SearchView) frameLayout, view, motionEvent);
        }
    }
}
