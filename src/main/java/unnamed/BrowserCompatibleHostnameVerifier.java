package unnamed;

import cz.msebera.android.httpclient.conn.ssl.AbstractVerifier;

import javax.net.ssl.SSLException;

@Deprecated
public final class BrowserCompatibleHostnameVerifier extends AbstractVerifier {
    static {
        new BrowserCompatibleHostnameVerifier();
    }

    @Override
    public final void verify(String str, String[] strArr, String[] strArr2) throws SSLException {
        verify(str, strArr, strArr2, false);
    }

    @Override
    public final String toString() {
        return "BROWSER_COMPATIBLE";
    }
}
