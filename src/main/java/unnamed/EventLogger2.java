/*
 * Stores a string under a key in one ValueStore, which is fetched from ValueStoreProvider during
 * class initialization, using the scope that ValueStoreProvider.getScope() returns at each call. A
 * null value removes the key instead of storing anything.
 */
package unnamed;

import com.yuantiku.android.common.json.IJsonable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EventLogger2 {

    public static final ValueStore logger;

    static {
        final ValueStoreProvider instance = ValueStoreProvider.getInstance();
        // Throws NullPointerException during class initialization if getInstance returns null.
        instance.getClass();
        logger = ValueStoreProvider.getStore();
    }

    public static void log(@NotNull String key, @Nullable String value) {
        String valueStr =
                (Object) value instanceof IJsonable ? ((IJsonable) (Object) value).writeJson() : String.valueOf(value);
        // The test is on value rather than valueStr, because String.valueOf(null) yields the text
        // "null", which would otherwise be stored.
        if (value == null) {
            PreferenceStore.remove(logger, ValueStoreProvider.getScope(), key);
        } else {
            PreferenceStore.put(logger, ValueStoreProvider.getScope(), key, valueStr);
        }
    }
}
