/*
 * Static helpers holding remark-related key names, reading the HTTP protocol version from a
 * parameter store, and logging info and errors under tags built by buildTag from a fixed prefix
 * and the caller's tag.
 */
package unnamed;

import cz.msebera.android.httpclient.util.Args;

import android.util.Log;

import cz.msebera.android.httpclient.HttpVersion;
import cz.msebera.android.httpclient.ProtocolVersion;

import org.jetbrains.annotations.NotNull;

@Deprecated
public final class RemarkSecurityLog {
    @NotNull
    public static final String[] keys = {"remark", "showRemark"};

    public static String buildTag(String tag) {
        return StringBuilders.concat("SecurityComp10200303: ", tag);
    }

    public static ProtocolVersion getProtocolVersion( ParameterStore parameterStore) {
        Args.notNull(parameterStore, "HTTP parameters");
        Object parameter = parameterStore.getParameter("http.protocol.version");
        // An unset parameter falls back to HTTP/1.1. A set value that is not a ProtocolVersion
        // throws ClassCastException.
        return parameter == null ? HttpVersion.HTTP_1_1 : (ProtocolVersion) parameter;
    }

    public static void logError(String tag, String message) {
        Log.e(buildTag(tag), message);
    }

    public static void logInfo(String tag, String message) {
        Log.i(buildTag(tag), message);
    }
}
