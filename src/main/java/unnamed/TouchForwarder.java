/*
 * Forwards each touch on a view to its Activity's dispatchTouchEvent and returns that result. If
 * the context is not itself an Activity, it returns false.
 */
package unnamed;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

public final class TouchForwarder implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (view.getContext() instanceof Activity) {
            return ((Activity) view.getContext()).dispatchTouchEvent(motionEvent);
        }
        return false;
    }
}
