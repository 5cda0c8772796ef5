/*
 * Tracks one open ClogInfo record at a time in current, and moves it into records with a finish
 * time and reason when it is closed. finishRecord clears current in both branches, so a second
 * call with no new record logs an error instead of adding a duplicate.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class WebSocketClogCollector {
    @Nullable
    public volatile ClogInfo current;
    @NotNull
    public final ArrayList<ClogInfo> records = new ArrayList<>();

    /**
     * Closes the current record with the given reason; logs an error when no record is open.
     */
    public final void finishRecord(@NotNull String reason) {
        // Read once into a local, so the null check and the writes act on the same record even if
        // another thread changes current meanwhile.
        ClogInfo info = current;
        if (info != null) {
            info.finishTime = System.currentTimeMillis();
            info.finishReason = reason;
            this.records.add(info);
        } else {
            Logs.Writer writer = Logs.writer;
            writer.tag("RecognizerClogInfoCollector");
            writer.error(new IllegalStateException("\u6ca1\u6709\u6b63\u5728\u8fde\u63a5\u7684 WebSocket"));
        }
        current = null;
    }
}
