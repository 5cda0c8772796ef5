/*
 * Has no fields, so any two TimedValue objects are equal, all hash to Long.hashCode(0L), which is
 * 0, and all print value=null with c12.j(0L) as the duration.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TimedValue<T> {
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimedValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(null, null)) {
            return false;
        }
        c12.a durationCompanion = c12.b;
        return true;
    }

    public final int hashCode() {
        c12.a durationCompanion = c12.b;
        return Long.hashCode(0L);
    }

    @NotNull
    public final String toString() {
        return "TimedValue(value=null, duration=" + c12.j(0L) + ')';
    }
}
