/*
 * Compose-stable interface pairing an equality test on two nullable values with a hash of one.
 */
package unnamed;

import androidx.compose.runtime.Stable;

import org.jetbrains.annotations.Nullable;

@Stable
public interface ValueComparator {
    boolean equals(@Nullable Object previousValue, @Nullable Object latestValue);

    int hashCode(@Nullable Object value);
}
