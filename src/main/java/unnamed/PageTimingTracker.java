/*
 * Measures page timings and logs them as events. The first select and the first enter are measured
 * only for a tracker built with tabIndex -1 while the user is logged in. Refresh timing is
 * measured for any tab. Each start method stores a wall-clock timestamp, and the matching end
 * method logs the elapsed milliseconds and then resets the timestamp to 0. An end with no recorded
 * start therefore logs nothing.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import com.vallenix.android.zebraenglish.log.SlsClog;
import com.zebra.service.account.AccountServiceApi;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class PageTimingTracker implements PageVisibilityObserver {

    public final int tabIndex;
    /**
     * A value of 0 means no start is pending. Every timestamp field is cleared back to 0 by its
     * end method.
     */
    public long firstSelectTime;
    public long refreshTime;
    public long enterTime;

    /**
     * Starts true and is flipped once by compareAndSet, so only the first onEnterStart of this
     * tracker records a time. Later enters are never timed.
     */
    @NotNull
    public final AtomicBoolean enterOnce = new AtomicBoolean(true);

    @NotNull
    public final AtomicBoolean selectOnce = new AtomicBoolean(true);

    public PageTimingTracker(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    @Override
    public final void onRefreshStart() {
        refreshTime = System.currentTimeMillis();
    }

    @Override
    public final void onFirstDisplay(boolean hasCache) {
        if (tabIndex == -1 && AccountServiceApi.INSTANCE.getUserLogic().isLoggedIn() && firstSelectTime > 0) {

            long duration = System.currentTimeMillis() - firstSelectTime;
            jj4<SlsClog> lazyInstance = SlsClog.lazyInstance;

            Pair[] pairs = new Pair[2];
            String durationText = String.valueOf(duration);
            pairs[0] = new Pair<>("duration", durationText);
            String hasCacheText = String.valueOf(hasCache);
            pairs[1] = new Pair<>("hasCache", hasCacheText);

            SlsClog.Companion.log("event/first/select/display/missionTab", pairs);
        }
        firstSelectTime = 0;
    }

    @Override
    public final void onEnterStart() {
        if (tabIndex == -1 && AccountServiceApi.INSTANCE.getUserLogic().isLoggedIn() && enterOnce.compareAndSet(true, false)) {
            enterTime = System.currentTimeMillis();
        }
    }


    @Override
    public final void onEnterEnd() {
        // The login state is checked again at the end, so a user who logs out between start and
        // end produces no event, though enterTime is still cleared.
        if (tabIndex == -1 && AccountServiceApi.INSTANCE.getUserLogic().isLoggedIn() && enterTime > 0) {

            long duration = System.currentTimeMillis() - enterTime;
            jj4<SlsClog> lazyInstance = SlsClog.lazyInstance;
            String durationText = String.valueOf(duration);

            SlsClog.Companion.log("event/enter/missionTab", new Pair[]{new Pair<>("duration", durationText)});
        }
        enterTime = 0;
    }

    @Override
    public final void onRefreshEnd() {
        // There is no tab or login check, so every refresh that had a start is logged, as often as
        // refreshes happen.
        if (refreshTime > 0) {

            long duration = System.currentTimeMillis() - refreshTime;
            jj4<SlsClog> lazyInstance = SlsClog.lazyInstance;

            String durationText = String.valueOf(duration);

            SlsClog.Companion.log("event/refresh/missionTab", new Pair[]{new Pair<>("duration", durationText)});
        }
        refreshTime = 0;
    }

    @Override
    public final void onSelectStart() {
        if (tabIndex == -1 && AccountServiceApi.INSTANCE.getUserLogic().isLoggedIn() && selectOnce.compareAndSet(true, false)) {
            firstSelectTime = System.currentTimeMillis();
        }
    }
}
