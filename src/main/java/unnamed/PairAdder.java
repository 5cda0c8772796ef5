/*
 * add forwards to addPair, which wraps key and value in a kotlin Pair and appends it to the list,
 * so pairs keep the order of the calls.
 */
package unnamed;

import kotlin.Pair;

/** Adds a key/value pair to a collector. */
public final class PairAdder {
    private PairAdder() {
    }

    public static void add(String key, Object value, PairList collector) {
        addPair(key, value, collector);
    }

    public static void addPair(String key, Object value, PairList list) {
        list.add(new Pair<>(key, value));
    }
}
