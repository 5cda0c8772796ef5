/*
 * Declares two checks on nullable integers: one value alone, and a pair.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public interface PairValidator {
    boolean isSupported(@Nullable Integer num);

    boolean matchesRange(@Nullable Integer num, @Nullable Integer num2);
}
