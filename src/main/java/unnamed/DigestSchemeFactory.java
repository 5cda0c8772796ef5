package unnamed;

import cz.msebera.android.httpclient.impl.auth.DigestScheme;

import java.nio.charset.Charset;

/**
 * Creates {@link DigestScheme} instances.
 */
public final class DigestSchemeFactory implements qv, rv {

    @Override
    public final ov a(ta3 context) {
        return new DigestScheme((Charset) null);
    }

    @Override
    public final ov newInstance() {
        return new DigestScheme();
    }

}
