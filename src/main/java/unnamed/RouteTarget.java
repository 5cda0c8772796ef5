/*
 * Immutable endpoint made of a host, port, path and secure flag, validated and normalized on
 * construction and printed by toString.
 */
package unnamed;

import cz.msebera.android.httpclient.util.Args;

import kotlin.text.StringsKt;

import java.util.Locale;

public final class RouteTarget {
    public final String host;
    public final int port;
    public final String path;
    public final boolean secure;

    public RouteTarget(String host, int port, String path, boolean secureFlag) {
        // These checks throw IllegalArgumentException for a blank host, a negative port or a null
        // path before any field is set.
        Args.notBlank(host, "Host");
        Args.notNegative(port, "Port");
        Args.notNull(path, "Path");
        // Lower-casing with Locale.ROOT keeps the result independent of the device locale.
        this.host = host.toLowerCase(Locale.ROOT);
        this.port = port;
        // A blank path, such as "" or "  ", is stored as /.
        this.path = StringsKt.isBlank(path) ? "/" : path;
        this.secure = secureFlag;
    }

    @Override
    public final String toString() {
        // Example: secure, host myhost, port 443, path /a prints [(secure)myhost:443]/a.
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        if (this.secure) {
            sb.append("(secure)");
        }
        sb.append(this.host);
        sb.append(':');
        sb.append(Integer.toString(this.port));
        sb.append(']');
        sb.append(this.path);
        return sb.toString();
    }
}
