package unnamed;

import kotlin.Pair;

/** Adds a key/value pair to a log parameter list and hands back the int the caller passes next. */
public final class PairAdder2 {
    private PairAdder2() {
    }

    public static Integer addPair(String key, Object value, PairList list, int next) {
        list.add(new Pair<>(key, value));
        return Integer.valueOf(next);
    }
}
