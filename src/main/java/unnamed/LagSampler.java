/*
 * Samples the monitored thread's stack while the monitor is running and the app is not in the
 * background, counting how often each distinct stack appears. Stacks are keyed by a hash in the
 * monitor's stacktraceMap, and the monitor's topRecord follows the stack seen most often. Each
 * sampling run reposts itself on the monitor's handler after the sample interval, so sampling ends
 * once running is false or the app is in the background.
 */
package unnamed;

import com.yuanfudao.android.apm.lag.LagMonitor;

import java.util.Map;

public final class LagSampler implements Runnable {
    public final LagMonitor monitor;

    public LagSampler(LagMonitor monitor) {
        this.monitor = monitor;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // When this check fails the runnable does not repost, which ends the sampling loop until
        // something posts it again.
        if (this.monitor.running && !AppState.isBackground()) {
            StackTraceElement[] stackTrace = this.monitor.thread.getStackTrace();
            if (stackTrace != null && stackTrace.length != 0) {
                // Sum of the frame hashes identifies the stack
                int stackHash = 0;
                for (StackTraceElement stackTraceElement : stackTrace) {
                    // The sum wraps on int overflow, and any two stacks whose sums are equal share
                    // one record.
                    stackHash += stackTraceElement.hashCode();
                }
                StackRecord existing = this.monitor.stacktraceMap.get(stackHash);
                StackRecord record;
                if (existing != null) {
                    // A repeat sighting of a known stack only increments its count; the frames are
                    // not stored again.
                    existing.count++;
                    record = existing;
                } else {
                    record = null;
                }
                if (record == null) {
                    // First sighting: a new record is stored under the hash so later samples of
                    // the same stack find it.
                    record = new StackRecord(stackTrace, stackHash);
                    Map<Integer, StackRecord> stacktraceMap = this.monitor.stacktraceMap;
                    stacktraceMap.put(Integer.valueOf(stackHash), record);
                }
                LagMonitor lagMonitor = this.monitor;
                StackRecord top = lagMonitor.topRecord;
                if (top == null) {
                    lagMonitor.topRecord = record;
                } else if (top.hash != stackHash && record.count > top.count) {
                    lagMonitor.topRecord = record;
                }
            }
            LagMonitor lagMonitor = this.monitor;
            // Reposting happens even when the sampled stack was empty; the interval is read
            // through getValue on every run.
            lagMonitor.handler.postDelayed(this, ((Number) lagMonitor.sampleInterval.getValue()).longValue());
        }
    }
}
