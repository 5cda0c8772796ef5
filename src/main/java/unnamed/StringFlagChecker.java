/*
 * Two string tests: one takes a possibly null value, the other a non-null value with a flag.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface StringFlagChecker {
    boolean matchesValue(@Nullable String str);

    boolean matchesWithFlag(@NotNull String str, boolean z);
}
