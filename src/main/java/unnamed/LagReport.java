/*
 * Holds one lag sample (the page, a timestamp, the lag duration, a frame count and a captured
 * stack) and reports its type as "lag". createBean turns each stack frame into its toString text,
 * builds a LagSampleBean from the stored values, then sets the bean's timestamp from TimeProvider
 * and its page. The stored fields are final, so repeated createBean calls differ only in that
 * timestamp.
 */
package unnamed;

import com.yuanfudao.android.apm.lifecycle.PerformanceActivityLifecycleManager;
import com.yuanfudao.android.apm.model.LagSampleBean;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class LagReport extends ApmSample {

    public final long timestamp;

    public final int lagDuration;

    public final int frameCount;

    @NotNull
    public final StackTraceElement[] stackTrace;

    @NotNull
    private final String page;

    public LagReport(@NotNull String page, long timestamp, int lagDuration, int frameCount, @NotNull StackTraceElement[] stackTrace) {
        this.timestamp = timestamp;
        this.lagDuration = lagDuration;
        this.frameCount = frameCount;
        this.stackTrace = stackTrace;
        this.page = page;
    }

    @Override
    @NotNull
    public final String getType() {
        return "lag";
    }

    @Override
    @NotNull
    public final LagSampleBean createBean() {
        StackTraceElement [] elements =stackTrace;
        // Sized to the frame count so the list never grows; an empty stack gives an empty list.
        ArrayList<String> arrayList = new ArrayList<>(elements.length);
        for (StackTraceElement stackTraceElement : elements) {
            arrayList.add(stackTraceElement.toString());
        }
        LagSampleBean lagSampleBean = new LagSampleBean(lagDuration, timestamp, arrayList, frameCount);
        // The stored timestamp goes to the constructor first, and then the bean's timestamp is set
        // to the time createBean ran; the timestamp field of this report stays as it was.
        lagSampleBean.setTimestamp(TimeProvider.currentTime());
        // The page is the one given when the report was created.
        lagSampleBean.setPage(page);
        return lagSampleBean;
    }
}
