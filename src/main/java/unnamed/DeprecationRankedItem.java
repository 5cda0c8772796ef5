/*
 * Orders items by deprecation level, so sorting a collection of them ranks the items by that level
 * using the level values' own comparison.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.resolve.deprecation.DeprecationLevelValue;

import org.jetbrains.annotations.NotNull;

public abstract class DeprecationRankedItem implements Comparable {
    @NotNull
    public abstract DeprecationLevelValue getDeprecationLevel();

    @Override
    public final int compareTo(Object o) {
        // Casting null succeeds, so a null argument is rejected by the check on the next line; an
        // argument of any other type throws ClassCastException here.
        DeprecationRankedItem deprecationRankedItem = (DeprecationRankedItem) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deprecationRankedItem, "other");
        return this.getDeprecationLevel().compareTo(deprecationRankedItem.getDeprecationLevel());
    }
}
