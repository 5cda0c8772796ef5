package unnamed;

import javax.net.ssl.SSLException;

/**
 * Host name verifier that runs the base host checks in strict mode.
 */
@Deprecated
public final class StrictHostnameVerifier extends cz.msebera.android.httpclient.conn.ssl.AbstractVerifier {
    static {
        new StrictHostnameVerifier();
    }

    @Override
    public final void verify(
            final String host, final String[] cns,
            final String[] subjectAlts) throws SSLException {
        // The final true argument makes the base host checks run in strict mode.
        verify(host, cns, subjectAlts, true);
    }

    @Override
    public final String toString() {
        return "STRICT";
    }

}
