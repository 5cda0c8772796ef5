/*
 * A no-op GestureDetector.OnGestureListener: the void callbacks do nothing, and each boolean
 * callback returns false, which reports the event as not consumed.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

// Listener that handles no gesture; subclasses override what they need.
public class GestureListenerStub implements GestureDetector.OnGestureListener {
    @Override
    public boolean onDown(MotionEvent motionEvent) {
        // GestureDetector returns this false from onTouchEvent for the down event, so a touch
        // handler that passes that value on will not receive the rest of the gesture.
        return false;
    }

    @Override
    public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {
    }

    @Override
    public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent motionEvent) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        return false;
    }
}
