/*
 * Holds a key string annotated non-null and a long timestamp, both final, as a ChatResponse.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class TimestampedKey implements ChatResponse {

    @NotNull
    public final String key;
    public final long timestamp;

    public TimestampedKey(@NotNull String key, long timestamp) {
        this.key = key;
        this.timestamp = timestamp;
    }
}
