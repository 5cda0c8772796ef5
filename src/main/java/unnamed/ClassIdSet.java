/*
 * Holds the fixed set of the two integer ids 4 and 5, built once at class load.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.Set;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ClassIdSet {
    @NotNull
    public static final Set<Integer> ids = kotlin.collections.SetsKt.setOf(new Integer[]{4, 5});
}
