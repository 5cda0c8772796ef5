package unnamed;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Values that hold for this run of the app and go with its log events; "sessionId" names the run
 * and is made when the app first asks for it.
 */
public final class SessionParams {
    private static final Map<String, String> VALUES = new ConcurrentHashMap<>();

    static {
        VALUES.put("sessionId", UUID.randomUUID().toString());
    }

    private SessionParams() {
    }

    public static String get(String key) {
        return VALUES.get(key);
    }

    public static String getString(String key) {
        return VALUES.get(key);
    }
}
