package unnamed;

/** Puts two int extras on a route in one call. */
public final class IntExtrasHelper {
    private IntExtrasHelper() {
    }

    public static void putTwoInts(int first, PostcardWrapper route, String firstKey, int second, String secondKey) {
        route.putInt(first, firstKey);
        route.putInt(second, secondKey);
    }
}
