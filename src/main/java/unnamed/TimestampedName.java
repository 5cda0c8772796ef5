/*
 * Immutable NamedEntry that pairs a non-null name with a long timestamp; without an equals
 * override, instances compare by identity.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class TimestampedName implements NamedEntry {
    @NotNull
    public final String name;
    public final long timestamp;

    public TimestampedName(@NotNull String name, long timestamp) {
        this.name = name;
        this.timestamp = timestamp;
    }
}
