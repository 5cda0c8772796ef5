/*
 * Hostname verifier that checks a host against the certificate CNs and subject alternative names
 * using the base class's non-strict mode, and describes itself as BROWSER_COMPATIBLE.
 */
package unnamed;

import cz.msebera.android.httpclient.conn.ssl.AbstractVerifier;

import javax.net.ssl.SSLException;

@Deprecated
public final class BrowserCompatibleHostnameVerifier extends AbstractVerifier {
    static {
        new BrowserCompatibleHostnameVerifier();
    }

    @Override
    public final void verify(String host, String[] cns, String[] subjectAlts) throws SSLException {
        // Passing false selects the non-strict variant of AbstractVerifier's matching.
        verify(host, cns, subjectAlts, false);
    }

    @Override
    public final String toString() {
        return "BROWSER_COMPATIBLE";
    }
}
