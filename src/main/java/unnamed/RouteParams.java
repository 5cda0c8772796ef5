package unnamed;

import java.util.Map;

/**
 * Reading values out of a native route's parameters (strings by key) and putting ids on a route
 * postcard.
 */
public final class RouteParams {
    private RouteParams() {
    }

    /** The parameter under key, or "" when it is absent. */
    public static String getString(String key, Map<String, String> params) {
        String value = params.get(key);
        return value == null ? "" : value;
    }

    /** Whether the parameter under key reads "true" (any case); absent is false. */
    public static boolean getBoolean(String key, Map<String, String> params) {
        return Boolean.parseBoolean(params.get(key));
    }

    /** The text as an Integer, or null when it is absent or not a number. */
    public static Integer toIntegerOrNull(String text) {
        if (text == null) {
            return null;
        }
        try {
            return Integer.valueOf(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Puts value under key on the postcard and hands back passThrough for the caller's next put. */
    public static long putInt(int value, PostcardWrapper postcard, String key, long passThrough) {
        postcard.putInt(value, key);
        return passThrough;
    }

    /** Puts two ints on the postcard, each under the key that follows it. */
    public static void withInts(int first, PostcardWrapper postcard, String firstKey, int second, String secondKey) {
        postcard.putInt(first, firstKey);
        postcard.putInt(second, secondKey);
    }
}
