/*
 * Checks and parses the path attribute of HTTP cookies. parse stores a path, match decides whether
 * a request path lies under it, and validate turns a failed match into an exception.
 */
package unnamed;

import cz.msebera.android.httpclient.util.Args;

import cz.msebera.android.httpclient.cookie.CookieRestrictionViolationException;
import cz.msebera.android.httpclient.cookie.MalformedCookieException;
import cz.msebera.android.httpclient.impl.cookie.BasicClientCookie;

public class CookiePathAttributeHandler implements CookieAttributeHandler {
    @Override
    public void validate(CookieInfo cookie, ClientHost clientHost) throws MalformedCookieException {
        if (!match(cookie, clientHost)) {
            throw new CookieRestrictionViolationException(MessageBuilder.finish(new StringBuilder("Illegal 'path' attribute \"").append(cookie.getPath()).append("\". Path of origin: \""), clientHost.path, "\""));
        }
    }

    @Override
    public final boolean match(CookieInfo cookie, ClientHost clientHost) {
        Args.notNull(cookie, "Cookie");
        String originPath = clientHost.path;
        String path = cookie.getPath();
        // A missing path acts as the root path /.
        if (path == null) {
            path = "/";
        }
        if (path.length() > 1 && path.endsWith("/")) {
            path = StringHelper.trimEnd(1, 0, path);
        }
        // The prefix must end at a segment boundary. With path /app, the origins /app and /app/x
        // match, while /application fails because the character after the prefix is not a slash.
        return originPath.startsWith(path) && (path.equals("/") || originPath.length() == path.length() || originPath.charAt(path.length()) == '/');
    }

    @Override
    public final void parse(BasicClientCookie cookie, String value) throws MalformedCookieException {
        // Blank values fall back to the root path.
        cookie.setPath(HexUtil.isBlank(value) ? "/" : value);
    }

    @Override
    public final String getAttributeName() {
        return "path";
    }
}
