/*
 * Handles the cookie "secure" attribute: parsing marks the cookie secure whatever the attribute
 * value is, and matching rejects a secure cookie for a non-secure origin.
 */
package unnamed;

import cz.msebera.android.httpclient.cookie.MalformedCookieException;

public final class SecureCookieHandler extends cz.msebera.android.httpclient.impl.cookie.AbstractCookieAttributeHandler implements cz.msebera.android.httpclient.cookie.CommonCookieAttributeHandler {
    @Override
    public final boolean match(cz.msebera.android.httpclient.cookie.Cookie cookie, cz.msebera.android.httpclient.cookie.CookieOrigin origin) {
        // A secure cookie with a plain origin gives false; a non-secure cookie matches any origin.
        return !cookie.isSecure() || origin.isSecure();
    }

    @Override
    public final void parse(cz.msebera.android.httpclient.cookie.SetCookie basicClientCookie, String value) throws MalformedCookieException {
        basicClientCookie.setSecure(true);
    }

    @Override
    public final String getAttributeName() {
        return "secure";
    }
}
