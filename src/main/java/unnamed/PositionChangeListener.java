/*
 * On every global layout, asks a PositionTracker for the tracked view's current position. It calls
 * onPositionInvalid when there is no position. It calls onPositionChanged with the old and new
 * positions only when the position differs from the last one stored in the tracker, and then
 * stores the new one.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.ViewTreeObserver;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import com.zebra.android.ai.oral.recordreplay.util.PositionTracker;

public final class PositionChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final PositionTracker tracker;
    public final Function0 onPositionInvalid;
    public final Function2 onPositionChanged;

    public PositionChangeListener(PositionTracker positionTracker, Function0 function0, Function2 function2) {
        this.tracker = positionTracker;
        this.onPositionInvalid = function0;
        this.onPositionChanged = function2;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        PositionTracker positionTracker = this.tracker;
        Function0 function0 = this.onPositionInvalid;
        Function2 function2 = this.onPositionChanged;
        Intrinsics.checkNotNullParameter(positionTracker, "this$0");
        Intrinsics.checkNotNullParameter(function0, "$onPositionInvalid");
        Intrinsics.checkNotNullParameter(function2, "$onPositionChanged");
        // A null result means no position can be read right now.
        ViewPosition videoViewPositionC = positionTracker.currentPosition();
        if (videoViewPositionC == null) {
            // No position: lastPosition is left as it was and no change is reported.
            function0.invoke();
            return;
        }
        ViewPosition viewPosition = positionTracker.lastPosition;
        if (viewPosition == null) {
            // With no stored position, the current one stands in as the old one, so the equality
            // check below returns and no change is reported.
            viewPosition = videoViewPositionC;
        }
        if (videoViewPositionC.equals(viewPosition)) {
            return;
        }
        // Stores the new position before calling the callback, so a layout pass started from
        // inside the callback compares against the new position. For example, with last position A
        // and a current position B not equal to A, B is stored first and then the callback gets A
        // and B.
        positionTracker.lastPosition = videoViewPositionC;
        function2.invoke(viewPosition, videoViewPositionC);
    }
}
