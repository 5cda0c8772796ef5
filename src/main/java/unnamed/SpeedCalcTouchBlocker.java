/*
 * Swallows every touch on the view it is set on: returning true marks the event handled, so the
 * view's own touch and click handling never run.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.vallenix.android.zebraenglish.calculation.SpeedCalculationActivity;

public final class SpeedCalcTouchBlocker implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Integer num = SpeedCalculationActivity.selectedIndex;
        return true;
    }
}
