/*
 * Measures how long a page stays visible and logs each finished span as a usetime duration event
 * for a fixed product and page.
 */
package unnamed;

import com.yuanfudao.android.frog.Frog;
import com.yuanfudao.android.frog.model.FrogData;

public final class UsageDurationTracker implements UsageListener {
    public final int productId;
    public final String pageName;
    /**
     * Millisecond start of the current visible span, or -1 when no span is open.
     */
    public long startTime;

    public UsageDurationTracker(final int productId, final String pageName) {
        this.productId = productId;
        this.pageName = pageName;
        this.startTime = -1L;
    }

    @Override
    public final void onVisibilityChanged(final boolean visible) {
        if (visible) {
            // A second visible call restarts the span and drops the time already counted.
            this.startTime = System.currentTimeMillis();
            return;
        }

        if (this.startTime <= 0L) {
            return;
        }

        final long duration = System.currentTimeMillis() - this.startTime;
        // Example: shown at 1000 ms and hidden at 4500 ms logs a duration of 3500 and resets to
        // -1, so a second hide logs nothing.
        this.startTime = -1L;
        String pageName = this.pageName;
        if (pageName == null) {
            pageName = "";
        }
        final FrogData frogData = new FrogData(this.productId, pageName, "/usetime/application/duration", 1L, kotlin.collections.MapsKt.emptyMap());
        frogData.category = "usetime";
        frogData.duration = duration;
        Frog.log(frogData);
    }
}
