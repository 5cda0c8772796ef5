/*
 * A gesture listener that runs a callback when a single tap is confirmed as not part of a double
 * tap.
 */
package unnamed;

import android.view.GestureDetector;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.view.MotionEvent;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class OnTapListener extends GestureDetector.SimpleOnGestureListener {
    public final Function0<Unit> onTap;

    public OnTapListener(Function0<Unit> function0) {
        this.onTap = function0;
    }

    @Override
    public final boolean onSingleTapConfirmed(@NotNull MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        this.onTap.invoke();
        // The callback runs first; SimpleOnGestureListener's default returns false, so the event
        // is reported as not consumed.
        return super.onSingleTapConfirmed(e);
    }
}
