/*
 * init does nothing. logOnline appends the message to the given builder and sends the builder's
 * whole content under the tag.
 */
package unnamed;

import com.hpplay.sdk.source.log.SourceLog;

public final class SourceLogUtil {
    public static void init() {
    }

    public static void logOnline(StringBuilder sb, String msg, String tag) {
        sb.append(msg);
        SourceLog.online(tag, sb.toString());
    }
}
