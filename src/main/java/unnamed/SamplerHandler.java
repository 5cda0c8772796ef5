/*
 * Handler on a supplied Looper that turns messages into PerformanceSampler.sample calls. Code 1
 * samples and then reschedules itself after intervalMs, forming a loop that lasts until its
 * message is removed; codes 2, 3 and 4 sample once, and other codes are ignored.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import org.jetbrains.annotations.NotNull;

public final class SamplerHandler extends Handler {
    public final long intervalMs;
    public final com.yuanfudao.android.apm.sampler.PerformanceSampler sampler;

    public SamplerHandler(com.yuanfudao.android.apm.sampler.PerformanceSampler sampler, long intervalMs, Looper looper) {
        super(looper);
        this.sampler = sampler;
        this.intervalMs = intervalMs;
    }

    @Override
    public final void handleMessage(@NotNull Message message) {
        com.yuanfudao.android.apm.sampler.PerformanceSampler sampler;
        Intrinsics.checkNotNullParameter(message, "msg");
        try {
            int i = message.what;
            sampler = this.sampler;
            if (i != 1) {
                if (!(i == 2 || i == 3 || i == 4)) {
                    return;
                }
                sampler.sample(message.what);
                return;
            }
            // Message 1 repeats itself after each sample.
            sampler.sample(1);
            // Dropping any queued 1 before posting keeps repeated triggers from stacking into
            // parallel loops.
            removeMessages(1);
            sendEmptyMessageDelayed(1, this.intervalMs);
        } catch (Exception e) {
            // If sample(1) throws, the reschedule below it is skipped, so the repeating loop stops
            // after this log.
            ApmLogger.INSTANCE.e("PerformanceSampleThread", "exception when handling message " + message, e);
        }
    }
}
