package unnamed;

/** Puts a string extra and an int extra on a route in one call. */
public final class RouteExtras {

    private RouteExtras() {
    }

    public static void withStringAndInt(PostcardWrapper postcard, String stringKey, String stringValue, int intValue, String intKey) {
        postcard.putString(stringKey, stringValue);
        postcard.putInt(intValue, intKey);
    }
}
