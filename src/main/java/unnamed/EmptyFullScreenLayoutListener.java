/*
 * Layout listener that asks a ZebraEmptyFullScreenView to relayout only when the observed view's
 * height changes to a new positive value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.zebra.android.ui.bare.ZebraEmptyFullScreenView;

public final class EmptyFullScreenLayoutListener implements View.OnLayoutChangeListener {

    public final ZebraEmptyFullScreenView emptyView;

    public EmptyFullScreenLayoutListener(ZebraEmptyFullScreenView emptyView) {
        this.emptyView = emptyView;
    }

    @Override
    public final void onLayoutChange(View view, int i2, int i3, int i4, int i5, int i6, int i7, int i8, int i9) {
        int i10 = ZebraEmptyFullScreenView.defaultType;
        ZebraEmptyFullScreenView zebraEmptyFullScreenView = this.emptyView;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(zebraEmptyFullScreenView, "this$0");
        // The new height is bottom minus top; i9 - i7 is the old height.
        int i11 = i5 - i3;
        // Example: old height 800 and new height 1000 triggers relayout, while a new height of 0
        // or an unchanged 800 returns early.
        if (i11 <= 0 || i11 == i9 - i7) {
            return;
        }
        zebraEmptyFullScreenView.relayout();
    }
}
