package unnamed;

/**
 * Puts an int extra on a route and hands back the time value its caller puts next, so the two
 * extras are set in one expression.
 */
public final class RouteTimeParams {

    private RouteTimeParams() {
    }

    public static long putInt(int value, PostcardWrapper postcard, String key, long time) {
        postcard.putInt(value, key);
        return time;
    }

    public static long putIntAndPass(int value, PostcardWrapper postcard, String key, long time) {
        return putInt(value, postcard, key, time);
    }

    public static long withIntAndPass(int value, PostcardWrapper postcard, String key, long time) {
        return putInt(value, postcard, key, time);
    }
}
