/*
 * Decides whether touches on a web-app fragment's view pass through to the view or are sent to a
 * gesture detector. Once the fragment reports its JS side ready and does not ask to intercept,
 * events pass through untouched. Otherwise the detector consumes them.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.zebra.android.ai.oral.webapp.AiOralWebAppFragment;

public final class AiOralTouchListener implements View.OnTouchListener {
    public final AiOralWebAppFragment fragment;
    public final GestureDetector gestureDetector;

    public AiOralTouchListener(AiOralWebAppFragment aiOralWebAppFragment, GestureDetector gestureDetector) {
        this.fragment = aiOralWebAppFragment;
        this.gestureDetector = gestureDetector;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        AiOralWebAppFragment aiOralWebAppFragment = this.fragment;
        GestureDetector gestureDetector = this.gestureDetector;
        // Boolean.TRUE.equals treats a null ready value as not ready, so touches stay intercepted
        // until readiness is explicitly true.
        if (Boolean.TRUE.equals(aiOralWebAppFragment.getJsReadyData().getValue()) && !aiOralWebAppFragment.shouldInterceptTouch()) {
            return false;
        }
        gestureDetector.onTouchEvent(motionEvent);
        // Returning true marks the event consumed, so the underlying view does not handle it.
        return true;
    }
}
