/*
 * Sends a log event, named by the receiver string, through SlsClog, joining
 * LiveRoomHelper.commonParams with the caller's pairs.
 */
package unnamed;

import kotlin.Lazy;
import com.vallenix.android.zebraenglish.log.SlsClog;

import java.util.Arrays;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SlsLogKt {
    public static final void logSls(@NotNull String str, @NotNull Pair<String, ? extends Object>... pairArr) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter(pairArr, "params");
        Lazy<SlsClog> instance = SlsClog.instance;
        // Common parameters come first, followed by the caller's parameters
        Pair[] pairs = (Pair[]) ByteArrayUtils.concat(LiveRoomHelper.commonParams(), pairArr);
        // Arrays.copyOf passes a fresh array of the same length as the vararg argument.
        SlsClog.Companion.log(str, Arrays.copyOf(pairs, pairs.length));
    }
}
