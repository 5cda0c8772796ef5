/*
 * Mutable holder for a cache entry's name and its last-seen time, which may be null.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class CacheEntryInfo {
    @NotNull
    public String name;
    @Nullable
    public Long lastSeenTime;
}
