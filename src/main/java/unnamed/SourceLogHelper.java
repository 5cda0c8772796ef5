/*
 * Static string helpers, one of them writing an info line through SourceLog.
 */
package unnamed;

import com.hpplay.sdk.source.log.SourceLog;

public final class SourceLogHelper {
    public static String concat(String value, String name, String first, String second, String third) {
        // Returns first, second and third joined in that order, for example "a", "b", "c" gives
        // "abc".
        return new StringBuilder(first).append(second).append(third).toString();
    }

    public static void logInfo(String prefix, String suffix, String tag) {
        SourceLog.i(tag, new StringBuilder(prefix).append(suffix).toString());
    }
}
