/*
 * Sets up and starts the scroll-track timer from the view's current width. It works out pixels per
 * millisecond from the width and duration, sets the timer period and scrolls by the offset. It
 * then starts or resumes the shared timer and posts the view's update runnable.
 */
package unnamed;

import com.vallenix.android.zebraenglish.moment.ui.scrolltrackview.ScrollTrackView;

import java.util.Timer;

public final class ScrollTrackScrollRunnable implements Runnable {
    public final ScrollTrackView view;
    public final int offset;

    public ScrollTrackScrollRunnable(ScrollTrackView view, int offset) {
        this.view = view;
        this.offset = offset;
    }

    @Override
    public final void run() {
        final ScrollTrackView trackView = this.view;
        trackView.scrollTimer.viewWidth = trackView.getWidth();
        final ScrollTrackView v = this.view;
        // Float division: for example, 1000 px over 4000 ms gives 0.25 px per ms; a duration of 0
        // gives infinity.
        v.pixelsPerMillis = v.getWidth() * 1.0f / (v.durationMillis * 1.0f);
        final ScrollTrackView v2 = this.view;
        // The period is milliseconds per pixel, rounded and at least 1. At 0.25 px per ms it is 4
        // ms. At 3 px per ms, round(0.333) is 0, which is raised to 1; the infinite case also
        // gives 1.
        v2.scrollTimer.periodMillis = Math.max(1, Math.round(1.0f / v2.pixelsPerMillis));
        final ScrollTrackView v3 = this.view;
        v3.scrollTimer.initialOffset = v3.initialOffset;
        v3.scrollBy(this.offset, 0);
        // With a zero offset, scrollBy does nothing, so scrollTo(0, 0) resets any earlier scroll
        // position.
        if (this.offset == 0) {
            this.view.scrollTo(this.offset, 0);
        }
        final ScrollTimerController controller = this.view.scrollTimer;
        // Holding the controller's lock means only one timer is created; a later run only sets
        // resumed and schedules no second task.
        synchronized (controller) {
            if (controller.timer == null) {
                controller.timer = new Timer();
                final ScrollTrackView outerView = controller.listener.this$0;
                if (outerView.player != null) {
                    outerView.getStartTime();
                }
                // A fixed-rate schedule that starts at once and uses the period computed above.
                controller.timer.scheduleAtFixedRate(new ScrollTimerTask(controller), 0L, controller.periodMillis);
            } else {
                controller.resumed = true;
            }
        }
        final ScrollTrackView v4 = this.view;
        v4.mainHandler.post(v4.updateRunnable);
    }
}
