/*
 * Groups StringBuilder helpers with a scope listener. appendAndGet appends a boolean and a suffix
 * char and returns the whole text, and appendAll appends four strings in order. logWarning appends
 * the throwable's message, which StringBuilder writes as "null" when it is missing, then logs the
 * builder through MTCommonLog.w under tag.
 */
package unnamed;

import com.engagelab.privates.common.log.MTCommonLog;

import kotlin.jvm.internal.Intrinsics;

public final class StringLogHelper implements ScopeListener {
    public static String appendAndGet(StringBuilder builder, boolean value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static void appendAll(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    public static void logWarning(StringBuilder builder, Throwable e, String tag) {
        builder.append(e.getMessage());
        MTCommonLog.w(tag, builder.toString());
    }

    @Override
    public void configureScope(io.sentry.f it) {
        Intrinsics.checkNotNullParameter(it, "it");
        it.f(io.sentry.protocol.r.b);
    }

}
