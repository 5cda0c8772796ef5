/*
 * Touch listener that reports every event as consumed by returning true, so the view's own touch
 * handling never runs.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import renbevex.activity.FeaturedCourseActivity2;

public final class ConsumeTouchListener2 implements View.OnTouchListener {
    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = FeaturedCourseActivity2.DEFAULT_STATE;
        return true;
    }
}
