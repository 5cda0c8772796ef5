/*
 * Freezes a Builder's entries: the constructor copies them into a new HashMap and wraps that
 * unmodifiable, so later Builder changes never reach values.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class Attributes {
    public final Map<Class<?>, Object> values;

    public Attributes(Builder builder) {
        this.values = Collections.unmodifiableMap(new HashMap<>(builder.entries));
    }

    public static final class Builder {
        public final HashMap entries = new HashMap<>();
    }

}
