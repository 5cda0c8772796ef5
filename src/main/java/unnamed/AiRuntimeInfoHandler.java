/*
 * Samples CPU and memory figures on the looper it is built with, choosing the work by message code
 * and storing the CPU result in AiRuntimeInfo's shared static field. Codes 1, 2 and 3 are
 * self-repeating loops. Each one re-posts its own code ten seconds later through
 * AiRuntimeInfo.handler, so a loop runs until that field is cleared.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import org.jetbrains.annotations.NotNull;

public final class AiRuntimeInfoHandler extends Handler {
    public AiRuntimeInfoHandler(Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(@NotNull Message message) {
        Intrinsics.checkNotNullParameter(message, "msg");
        super.handleMessage(message);
        int what = message.what;

        // Code 0 samples both figures once and logs the event; it never reschedules.
        if (what == 0) {
            AiRuntimeInfo.cpuInfo = AiRuntimeInfo.calcCpuInfo();
            AiRuntimeInfo.calcMemInfo();
            AppLogger.LogChannel channel = AppLogger.defaultChannel;
            channel.setTag("ai_runtime_info");
            channel.log("first calc cpu and mem performance info");
        } else if (what == 1) {
            AiRuntimeInfo.cpuInfo = AiRuntimeInfo.calcCpuInfo();
            AiRuntimeInfo.calcMemInfo();
            Handler handler = AiRuntimeInfo.handler;
            // When the shared handler is null, the loop ends after this sample.
            if (handler != null) {
                handler.sendEmptyMessageDelayed(1, 10000L);
            }
        } else if (what == 2) {
            AiRuntimeInfo.cpuInfo = AiRuntimeInfo.calcCpuInfo();
            Handler handler2 = AiRuntimeInfo.handler;
            if (handler2 != null) {
                handler2.sendEmptyMessageDelayed(2, 10000L);
            }
        } else if (what == 3) {
            AiRuntimeInfo.calcMemInfo();
            Handler handler3 = AiRuntimeInfo.handler;
            if (handler3 != null) {
                handler3.sendEmptyMessageDelayed(3, 10000L);
            }
        }
    }
}
