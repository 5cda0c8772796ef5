/*
 * On each layout pass, records a movable text view's on-screen position as its original position,
 * until one is stored.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.ViewTreeObserver;

import galrinia.view.MoveableTextView;

public final class TextPositionListener
implements ViewTreeObserver.OnGlobalLayoutListener {
    public final MoveableTextView textView;

    public TextPositionListener(MoveableTextView moveableTextView) {
        this.textView = moveableTextView;
    }

    @Override
    public final void onGlobalLayout() {
        MoveableTextView textView = this.textView;
        Intrinsics.checkNotNullParameter((Object)textView, "$it");
        int[] location = new int[2];
        // Records only while the stored original X is 0, so later layouts keep the first position;
        // a view whose real X is 0 is recorded again on every layout.
        if (textView.getOriPosX() == 0) {
            textView.getLocationOnScreen(location);
            textView.setOriPos(location[0], location[1]);
        }
    }
}
