/*
 * Plain mutable holder of scroll-tracking state, with no methods. Its fields start at Java's zero,
 * false and null, so keeping them consistent is up to the code that writes them.
 */
package unnamed;

import com.vallenix.android.zebraenglish.moment.ui.scrolltrackview.ScrollTrackView;

import java.util.Timer;

public final class ScrollTrackState {
    public boolean enabled;
    public boolean flinging;
    public boolean scrolling;
    public ScrollTrackView.ScrollListener scrollListener;
    public int scrollX;
    public long startTime;
    public boolean tracking;
    public Timer timer;
    public int trackHeight;
    public int trackWidth;
}
