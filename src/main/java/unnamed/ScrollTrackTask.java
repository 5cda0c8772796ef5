package unnamed;

import com.vallenix.android.zebraenglish.moment.ui.scrolltrackview.ScrollTrackView;

import java.util.Timer;

public final class ScrollTrackTask implements Runnable {

    public final ScrollTrackView view;
    public final int scrollOffset;

    public ScrollTrackTask(ScrollTrackView scrollTrackView, int i) {
        this.view = scrollTrackView;
        this.scrollOffset = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ScrollTrackView trackView = this.view;
        trackView.progressTracker.trackWidth = trackView.getWidth();
        ScrollTrackView scrollTrackView = this.view;
        // Multiplying by 1.0f avoids integer division. Example: width 1080 and trackLength 2160
        // give 0.5, so startTime rounds 1/0.5 to 2.
        scrollTrackView.widthRatio = (scrollTrackView.getWidth() * 1.0f) / (this.view.trackLength * 1.0f);
        float f = 1.0f / this.view.widthRatio;
        ScrollTrackView scrollTrackView2 = this.view;
        // This becomes the timer period in ms, and scheduleAtFixedRate needs it to be at least 1.
        // A ratio above 2 would round it to 0, so it is kept at 1 or more.
        scrollTrackView2.progressTracker.startTime = Math.max(1, Math.round(f));
        this.view.progressTracker.tracking = this.view.autoTracking;
        this.view.scrollBy(this.scrollOffset, 0);
        // scrollBy with 0 does not move, so an offset of 0 resets the position to the origin.
        if (this.scrollOffset == 0) {
            this.view.scrollTo(0, 0);
        }
        TrackTimer tracker = this.view.progressTracker;
        // The lock makes the null check and Timer creation one step, so only one Timer is made.
        synchronized (tracker) {
            if (tracker.timer == null) {
                tracker.timer = new Timer();
                ScrollTrackView ownerView = tracker.callback.this$0;
                if (ownerView.player != null) {
                    ownerView.getStartTime();
                }
                // The first tick runs at once, then one every startTime ms.
                tracker.timer.scheduleAtFixedRate(new TrackTimerTask(tracker), 0L, tracker.startTime);
            } else {
                // Timer is already running; flag it instead of starting another one.
                tracker.restartRequested = true;
            }
        }
        ScrollTrackView scrollTrackView3 = this.view;
        scrollTrackView3.handler.post(scrollTrackView3.trackRunnable);
    }
}
