package unnamed;

/** Puts a string extra and an int extra on a route in one call. */
public final class StringExtraHelper {
    private StringExtraHelper() {
    }

    public static void putStringAndInt(PostcardWrapper route, String stringKey, String value, int intValue, String intKey) {
        route.putString(stringKey, value);
        route.putInt(intValue, intKey);
    }
}
