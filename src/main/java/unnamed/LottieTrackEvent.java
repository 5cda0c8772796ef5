/*
 * An APM task that, when executed, sends one tracking event describing a Lottie animation: the
 * current page, its resource id, view id and size, an sdkType of "1" and the common APM
 * parameters.
 */
package unnamed;

import com.yuanfudao.android.apm.lifecycle.PerformanceActivityLifecycleManager;

import java.util.LinkedHashMap;

public final class LottieTrackEvent extends ApmTask {
    public final int resourceId;
    public final String viewId;
    public final float lottieSize;

    public LottieTrackEvent(String viewId, int resourceId, float lottieSize) {
        super();
        this.viewId = viewId;
        this.resourceId = resourceId;
        this.lottieSize = lottieSize;
    }

    @Override
    public final void execute() {
        LinkedHashMap majorInfo = new LinkedHashMap();
        LinkedHashMap dataMap = majorInfo;
        PerformanceActivityLifecycleManager.Companion.getClass();
        dataMap.put("page", PerformanceActivityLifecycleManager.getCurrentPage());
        // The numeric fields are turned into strings before going into the map.
        dataMap.put("resourceId", String.valueOf(resourceId));
        dataMap.put("viewId", viewId);
        dataMap.put("lottieSize", String.valueOf(lottieSize));
        dataMap.put("sdkType", "1");
        ApmConfigHolder.addCommonParams(dataMap);

        // Sent with an empty map as the third argument.
        EventTracker.INSTANCE.track("/event/performance/track/lottie", dataMap, kotlin.collections.MapsKt.emptyMap());
    }
}
