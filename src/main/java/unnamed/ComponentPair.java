/*
 * Pairs an auth scheme handler with credentials in two final fields; toString shows only the
 * handler and throws NullPointerException if it is null.
 */
package unnamed;

import cz.msebera.android.httpclient.auth.Credentials;

public final class ComponentPair {
    public final AuthSchemeHandler primary;
    public final Credentials secondary;

    public ComponentPair(AuthSchemeHandler authSchemeHandler, Credentials authCredentials) {
        this.primary = authSchemeHandler;
        this.secondary = authCredentials;
    }

    @Override
    public final String toString() {
        return this.primary.toString();
    }
}
