/*
 * Samples CPU usage and reports overloads. Each checkAndReport call stores the latest usage, CPU
 * time and CPU count, and getSampleBean later packs them into a "cpu" sample. When usage reaches
 * the threshold, checkAndReport also captures the main thread's stack and builds an overload
 * record. It sends that record as a tracking event with string parameters and passes the same
 * record to the performance dispatcher.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.yuanfudao.android.apm.lifecycle.PerformanceActivityLifecycleManager;
import com.yuanfudao.android.apm.model.BaseSampleBean;
import com.yuanfudao.android.apm.model.CpuOverloadBean;
import com.yuanfudao.android.apm.model.CpuSampleBean;
import com.yuanfudao.android.apm.model.ThreadInfoBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;

public final class CpuOverloadMonitor extends BaseSampler {
    /**
     * These hold the latest values from checkAndReport and are read by getSampleBean; all are zero
     * before the first call.
     */
    public long appCpuTime;
    public int cpuCount;
    public double cpuUsage;

    @Override
    @NotNull
    public final String getType() {
        return "cpu";
    }

    @Override
    @NotNull
    public final BaseSampleBean getSampleBean() {
        CpuSampleBean bean = new CpuSampleBean(0.0f, 0L, 0, 7, null);
        String format = FORMATTER.format(this.cpuUsage);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        // The usage is formatted and parsed back, so the sample keeps only the precision that
        // FORMATTER keeps.
        bean.setCpu(Float.parseFloat(format));
        bean.setAppCpuTime(this.appCpuTime);
        bean.setCpuCount(this.cpuCount);
        return bean;
    }

    public final void checkAndReport(int cpuCount, double cpuUsage, long appCpuTime) {
        this.cpuUsage = cpuUsage;
        this.appCpuTime = appCpuTime;
        this.cpuCount = cpuCount;
        // A threshold of 80 is used when the remote config gives none.
        if (cpuUsage >= ((double) (ApmConfigHolder.remoteConfig.getCpuThreshold() <= 0 ? 80 : ApmConfigHolder.remoteConfig.getCpuThreshold()))) {
            // This branch runs only when usage reaches the threshold. With no remote threshold,
            // 85.0 is reported and 79.9 is not; with a remote threshold of 90, 85.0 is not
            // reported.
            double usage = this.cpuUsage;
            String pageName = PerformanceActivityLifecycleManager.getTopActivityName();
            float cpu = (float) usage;
            long timestamp = TimeProvider.currentTimeMillis();
            ArrayList<ThreadInfoBean> threadInfos = new ArrayList<>();
            // Only the main thread is captured, and its ThreadInfoBean gets the process-wide usage
            // rather than a per-thread figure.
            Thread thread = Looper.getMainLooper().getThread();
            Intrinsics.checkNotNullExpressionValue(thread, "getThread(...)");
            StackTraceElement[] stackTrace = thread.getStackTrace();
            Intrinsics.checkNotNullExpressionValue(stackTrace, "getStackTrace(...)");
            String threadName = thread.getName();
            Intrinsics.checkNotNullExpressionValue(threadName, "getName(...)");
            ArrayList<String> frames = new ArrayList<>(stackTrace.length);
            for (StackTraceElement element : stackTrace) {
                String frame = element.toString();
                Intrinsics.checkNotNullExpressionValue(frame, "toString(...)");
                frames.add(frame);
            }
            threadInfos.add(new ThreadInfoBean(threadName, cpu, frames));
            CpuOverloadBean overloadBean = new CpuOverloadBean(pageName, cpu, timestamp, threadInfos);
            // Every event value is a string, and the common parameters are merged in after the
            // fixed keys.
            LinkedHashMap metaMap = new LinkedHashMap();
            metaMap.put("cpu", overloadBean.getCpu() + "");
            String threadInfo;
            try {
                threadInfo = new Gson().toJson(overloadBean.getThreads());
                Intrinsics.checkNotNullExpressionValue(threadInfo, "toJson(...)");
            } catch (JsonIOException e) {
                // A Gson I/O failure is logged, and the event is still sent with an empty threads
                // value.
                LogFacade.log(3, null, e);
                threadInfo = "";
            }
            metaMap.put("threads", threadInfo);
            metaMap.put("timestamp", overloadBean.getTimestamp() + "");
            metaMap.put("sdkType", "1");
            ApmConfigHolder.addCommonParams(metaMap);
            EventTracker.INSTANCE.trackWithParams("/event/performance/track/cpuOverload", metaMap, kotlin.collections.MapsKt.emptyMap());
            // The dispatcher is notified after the event is tracked, and it gets the same overload
            // record.
            PerformanceDispatcher.INSTANCE.onCpuOverload(overloadBean);
        }
    }
}
