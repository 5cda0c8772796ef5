/*
 * Single tracker that fans initialisation out to a fixed pair of trackers and reports the
 * manufacturer-track business tag.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import androidx.compose.runtime.internal.StabilityInferred;

import com.vallenix.android.zebraenglish.track.general.CommonTracker;
import com.vallenix.android.zebraenglish.track.huawei.HuaweiTracker;
import com.zebra.lib.log.tags.BizTag;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class TrackerGroup implements Tracker {

    @NotNull
    public static final TrackerGroup instance = new TrackerGroup();

    /**
     * Fixed at class load: the Huawei tracker first, then the common one.
     */
    @NotNull
    public static final List<Tracker> trackers = CollectionsKt.listOf(new Tracker[]{new HuaweiTracker(), new CommonTracker()});

    @Override
    public final BizTag2 getBizTag() {
        return BizTag.ManufacturerTrack;
    }

    /**
     * Initialises trackers in list order, so an exception from the first stops the second from
     * starting.
     */
    @Override
    public final void init() {
        for (Tracker tracker : trackers) {
            tracker.init();
        }
    }
}
