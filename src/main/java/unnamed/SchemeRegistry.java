/*
 * Keeps Scheme objects keyed by name in a ConcurrentHashMap: register stores each one under
 * scheme.getName(), and getScheme throws IllegalStateException instead of returning null for an
 * unknown name.
 */
package unnamed;

import cz.msebera.android.httpclient.conn.scheme.Scheme;

import cz.msebera.android.httpclient.util.Args;

import java.util.concurrent.ConcurrentHashMap;

@Deprecated
public final class SchemeRegistry {
    public final ConcurrentHashMap<String, Scheme> schemes = new ConcurrentHashMap<String, Scheme>();

    public final void register(final Scheme scheme) {
        // put replaces any scheme already stored under the same name.
        this.schemes.put(scheme.getName(), scheme);
    }

    public final Scheme getScheme(final String name) {
        Args.notNull(name, "Scheme name");
        final Scheme scheme = this.schemes.get(name);
        if (scheme == null) {
            throw new IllegalStateException("Scheme '" + name + "' not registered.");
        }
        return scheme;
    }
}
