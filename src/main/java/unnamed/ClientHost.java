/*
 * Immutable description of an HTTP endpoint, made up of host, port, path and secure flag. It is
 * validated when constructed and rendered by toString as a bracketed string.
 */
package unnamed;

import cz.msebera.android.httpclient.util.Args;
import cz.msebera.android.httpclient.util.TextUtils;

import java.util.Locale;

public final class ClientHost {

    // Host name (required), lower-cased
    public final String host;

    // Port (required)
    public final int port;

    // Path, "/" when blank
    public final String path;

    // Secure transport
    public final boolean secure;

    public ClientHost(final String host, final int port, final String path, final boolean secure) {
        super();
        // The Args checks run before any field is set, so a blank host, a negative port or a null
        // path makes the constructor throw.
        Args.notBlank(host, "Host");
        Args.notNegative(port, "Port");
        Args.notNull(path, "Path");
        // Locale.ROOT makes the lower-casing independent of the device locale.
        this.host = host.toLowerCase(Locale.ROOT);
        this.port = port;
        // A path made only of whitespace is also replaced by "/".
        if (!TextUtils.isBlank(path)) {
            this.path = path;
        } else {
            this.path = "/";
        }
        this.secure = secure;
    }

    @Override
    public String toString() {
        final StringBuilder buf = new StringBuilder();
        buf.append("[");
        if (this.secure) {
            buf.append("(secure)");
        }
        // Example: secure host "h", port 443 and path "/api" render as [(secure)h:443/api].
        buf.append(this.host).append(':').append(Integer.toString(this.port));
        buf.append(this.path);
        buf.append(']');
        return buf.toString();
    }

}
