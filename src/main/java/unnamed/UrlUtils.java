package unnamed;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** URL-encodes and -decodes one query value (UTF-8; null stays null), and reads a URL's query. */
public final class UrlUtils {
    private UrlUtils() {
    }

    public static String encodeUrl(String value) {
        return value == null ? null : URLEncoder.encode(value, StandardCharsets.UTF_8);
    }

    /** URL-decodes one query value (UTF-8; null stays null). */
    public static String decodeUrl(String value) {
        return value == null ? null : java.net.URLDecoder.decode(value, StandardCharsets.UTF_8);
    }

    /** The URL's query (the part after '?', before any '#'), or null. */
    public static String getQuery(String url) {
        return url == null ? null : android.net.Uri.parse(url).getEncodedQuery();
    }

    /** A query's parameters by name, decoded (UTF-8); a later value of a name replaces an earlier one. */
    public static java.util.Map<String, String> parseQuery(String query) {
        java.util.Map<String, String> params = new java.util.LinkedHashMap<>();
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(java.net.URLDecoder.decode(name, StandardCharsets.UTF_8), java.net.URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }
}
