/*
 * Feeds every touch on a view to a GestureDetector and always reports the event as consumed.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class GestureTouchListener implements View.OnTouchListener {
    public final GestureDetector gestureDetector;

    public GestureTouchListener(GestureDetector gestureDetector) {
        this.gestureDetector = gestureDetector;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        GestureDetector gestureDetector = this.gestureDetector;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gestureDetector, "$gestureDetector");
        gestureDetector.onTouchEvent(event);
        // Returning true even when the detector ignored the event keeps the view's own touch
        // handling from running.
        return true;
    }
}
