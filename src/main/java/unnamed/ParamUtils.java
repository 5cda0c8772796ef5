package unnamed;

import kotlin.Pair;

/** Adds one log parameter to a parameter list. */
public final class ParamUtils {
    private ParamUtils() {
    }

    public static void putLong(String key, long value, PairList params) {
        params.add(new Pair<>(key, value));
    }
}
