/*
 * Produces a nullable result for the given non-null continuation.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ResultProvider {
    @Nullable
    Object provide(@NotNull ResultContinuation continuation);
}
