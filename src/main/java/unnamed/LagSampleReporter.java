/*
 * Reports a lag sample as a performance tracking event. It builds an ordered string map of page,
 * stack trace as JSON, stack count, timestamp, duration and SDK type, then adds the common APM
 * parameters. It sends the map to the lag track path with empty topics and finally hands a sample
 * to the performance dispatcher.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.yuanfudao.android.apm.model.LagSampleBean;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class LagSampleReporter extends ReportTask {
    public final LagSampleHolder sampleSource;

    public LagSampleReporter(LagSampleHolder lagSampleHolder) {
        super();
        this.sampleSource = lagSampleHolder;
    }

    @Override
    public final void report() {
        // This first sample goes only to the dispatcher at the end; the event fields come from the
        // second getSample call.
        LagSampleBean firstSample = this.sampleSource.getSample();
        LagSampleBean lagSampleBean = this.sampleSource.getSample();
        final LinkedHashMap eventMap = new LinkedHashMap();
        eventMap.put("page", lagSampleBean.getPage());
        // Falls back to "[]" if Gson throws JsonIOException; the exception is logged and the
        // report goes on.
        String backtraceText = "[]";
        List<String> stackTraceList = lagSampleBean.getStacktrace();
        try {
            backtraceText = new Gson().toJson(stackTraceList);
            Intrinsics.checkNotNullExpressionValue(backtraceText, "toJson(...)");
        } catch (JsonIOException exception) {
            LogFacade.log(3, null, exception);
        }
        eventMap.put("backtrace", backtraceText);
        eventMap.put("backtraceCount", String.valueOf(lagSampleBean.getStacktraceCount()));
        eventMap.put("timestamp", String.valueOf(lagSampleBean.getTimestamp()));
        eventMap.put("duration", String.valueOf(lagSampleBean.getDuration()));
        // Every event from this reporter carries the fixed SDK type "1".
        eventMap.put("sdkType", "1");
        ApmConfigHolder.appendCommonParams(eventMap);
        Map topicMap = kotlin.collections.MapsKt.emptyMap();
        EventTracker.INSTANCE.track("/event/performance/track/lag", eventMap, topicMap);
        PerformanceDispatcher.INSTANCE.onLagSample(firstSample);
    }
}
