package unnamed;

import java.util.Collections;
import java.util.Map;

/** Map helpers (Kotlin's mapOf(pair) as the compiled code calls it). */
public final class MapHelper {
    private MapHelper() {
    }

    /** An immutable map holding the one entry. */
    public static <K, V> Map<K, V> singleEntry(K key, V value) {
        return Collections.singletonMap(key, value);
    }
}
