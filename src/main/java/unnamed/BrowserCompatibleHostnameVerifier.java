package unnamed;

import javax.net.ssl.SSLException;

@Deprecated
public final class BrowserCompatibleHostnameVerifier extends BaseHostnameVerifier {
    static {
        new BrowserCompatibleHostnameVerifier();
    }

    @Override
    public final void verify(String str, String[] strArr, String[] strArr2) throws SSLException {
        BaseHostnameVerifier.verifyHost(str, strArr, strArr2, false);
    }

    @Override
    public final String toString() {
        return "BROWSER_COMPATIBLE";
    }
}
