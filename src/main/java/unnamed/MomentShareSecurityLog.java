/*
 * Static helpers: the share-related key names in keys, a connection timeout read from HTTP
 * parameters, and info and error logging under tags that begin with the SecurityComp10200303
 * prefix.
 */
package unnamed;

import android.util.Log;

import cz.msebera.android.httpclient.params.HttpParams;
import cz.msebera.android.httpclient.util.Args;

import org.jetbrains.annotations.NotNull;

@Deprecated
public final class MomentShareSecurityLog {
    @NotNull
    public static final String[] keys = {
        "zebraMomentWeChatShare",
        "currentMomentId"};

    public static long getConnectionTimeout (HttpParams params) {
        Args.notNull(params, "HTTP parameters");
        // The connection-manager timeout, stored as a Long, takes precedence. Otherwise the int
        // http.connection.timeout is returned, or 0 when it is unset. A non-Long value under the
        // first key throws ClassCastException.
        Long managerTimeout = (Long) params.getParameter("http.conn-manager.timeout");
        if (managerTimeout != null) {
            return managerTimeout;
        }
        return params.getIntParameter("http.connection.timeout", 0);
    }

    public static void logInfo(String tag, String message) {
        // The given tag is appended to the fixed prefix, so each tag gets its own log tag.
        Log.i("SecurityComp10200303: ".concat(tag), message);
    }

    public static void logError(String tag, String message) {
        Log.e("SecurityComp10200303: ".concat(tag), message);
    }
}
