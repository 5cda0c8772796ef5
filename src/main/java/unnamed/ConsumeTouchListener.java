/*
 * Touch listener that reports every touch as handled, so the view it is attached to passes no
 * touch event on to further handling.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import java.text.SimpleDateFormat;

import zcomment.MathCommentVideoPlayFragment;

public final class ConsumeTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        SimpleDateFormat format = MathCommentVideoPlayFragment.DATE_FORMAT;
        // Every touch is consumed.
        return true;
    }
}
