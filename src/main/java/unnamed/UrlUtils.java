package unnamed;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** URL-encodes one query value (UTF-8); null stays null. */
public final class UrlUtils {
    private UrlUtils() {
    }

    public static String encodeUrl(String value) {
        return value == null ? null : URLEncoder.encode(value, StandardCharsets.UTF_8);
    }
}
