/*
 * Shared static set holding the Integers 4 and 5, built once when the class loads.
 */
package unnamed;

import java.util.Set;

import org.jetbrains.annotations.NotNull;

public final class FixedIdSet {
    @NotNull
    public static final Set<Integer> ids = kotlin.collections.SetsKt.setOf(new Integer[]{4, 5});
}
