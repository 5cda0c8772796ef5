/*
 * Gesture listener that forwards fling and long-press events from a GestureDetector to callbacks
 * held by a GestureHost. A fling is passed on only when the host is not zoomed in and only a
 * single pointer is down.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class FlingGestureListener extends GestureDetector.SimpleOnGestureListener {
        public final GestureHost host;
        public FlingGestureListener(GestureHost host) {
            this.host = host;
        }

        @Override // android.view.GestureDetector.SimpleOnGestureListener
        public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
            {
                final GestureHost outer = host;
                if (outer.flingListener != null) {
                    // While zoomed in, for example at scale 1.5, flings are refused so they do not
                    // compete with panning. Scale 1.0 or below passes.
                    if (outer.getScale() > 1.0f) {
                        return false;
                    }
                    // A fling where either event has more than one pointer, such as a pinch, is
                    // rejected.
                    if (motionEvent.getPointerCount() > 1 || motionEvent2.getPointerCount() > 1) {
                        return false;
                    }
                    // The host's listener decides the return value, which tells the detector
                    // whether the fling was consumed.
                    return outer.flingListener.onFling();
                }
                return false;
            }
        }

        @Override // android.view.GestureDetector.SimpleOnGestureListener
        public final void onLongPress(MotionEvent motionEvent) {
            {
                final GestureHost outer = host;
                // The host's view is passed as the long-clicked view, and the event is dropped
                // when no listener is set.
                if (outer.onLongClickListener != null) {
                    outer.onLongClickListener.onLongClick(outer.view);
                }
            }
        }
    }
