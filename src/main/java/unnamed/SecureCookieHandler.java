package unnamed;

import cz.msebera.android.httpclient.cookie.MalformedCookieException;
import cz.msebera.android.httpclient.impl.cookie.BasicClientCookie;

public final class SecureCookieHandler extends BaseCookieHandler implements NamedCookieRule {
    /**
     * A non-secure cookie matches any origin; a secure cookie only matches a secure origin.
     */
    @Override
    public final boolean match(CookieInfo cookie, OriginInfo origin) {
        return !cookie.isSecure() || origin.secure;
    }

    @Override
    public final void parse(BasicClientCookie basicClientCookie, String value) throws MalformedCookieException {
        basicClientCookie.setSecure(true);
    }

    @Override
    public final String getAttributeName() {
        return "secure";
    }
}
