/*
 * Acts as both AuthSchemeFactory and AuthSchemeProvider for HTTP Digest authentication. It returns
 * a new DigestScheme on every call and ignores the context or params passed in.
 */
package unnamed;

import cz.msebera.android.httpclient.impl.auth.DigestScheme;

import java.nio.charset.Charset;

/**
 * Creates {@link DigestScheme} instances.
 */
public final class DigestSchemeFactory implements cz.msebera.android.httpclient.auth.AuthSchemeFactory, cz.msebera.android.httpclient.auth.AuthSchemeProvider {

    @Override
    public final cz.msebera.android.httpclient.auth.AuthScheme create(cz.msebera.android.httpclient.protocol.HttpContext context) {
        // Passes a null Charset explicitly, while newInstance below uses the no-argument
        // constructor instead.
        return new DigestScheme((Charset) null);
    }

    @Override
    public final cz.msebera.android.httpclient.auth.AuthScheme newInstance(cz.msebera.android.httpclient.params.HttpParams params) {
        return new DigestScheme();
    }

}
