package unnamed;

/** Puts an int extra on a route and hands back the long that goes next. */
public final class LongExtraHelper {
    private LongExtraHelper() {
    }

    public static Long putIntThenReturn(int value, PostcardWrapper route, String key, long next) {
        route.putInt(value, key);
        return next;
    }
}
