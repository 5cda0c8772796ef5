/*
 * Logs the spineWebView/initContainer event through SlsClog, with a mode entry first and any extra
 * pairs after it in caller order.
 */
package unnamed;

import com.vallenix.android.zebraenglish.log.SlsClog;

import java.util.ArrayList;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

public final class SpineWebViewLogger {
    public static void logInitContainer(@NotNull String mode, @NotNull Pair... extra) {
        kotlin.Lazy<SlsClog> clogRef = SlsClog.instanceLazy;
        // Capacity 2 counts the mode entry and the spread of extras.
        SpreadCollector collector = new SpreadCollector(2);
        PairAdder.add("mode", mode, collector);
        collector.addSpread(extra);
        ArrayList list = (ArrayList) collector.list;
        SlsClog.Companion.log("spineWebView/initContainer", (Pair[]) list.toArray(new Pair[list.size()]));
    }
}
