/*
 * Holds three startup-sorting collections (a result list and two maps) as one value. Equality,
 * hash code and text form each cover all three fields in the same order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StartupSortStore {

    @NotNull
    public final ArrayList result;

    @NotNull
    public final HashMap startupMap;

    @NotNull
    public final HashMap startupChildrenMap;

    public StartupSortStore(@NotNull ArrayList result, @NotNull HashMap startupMap, @NotNull HashMap startupChildrenMap) {
        this.result = result;
        this.startupMap = startupMap;
        this.startupChildrenMap = startupChildrenMap;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StartupSortStore)) {
            return false;
        }
        StartupSortStore startupSortStore = (StartupSortStore) obj;
        // Compares with the collections' own equals, so two distinct stores with equal contents
        // are equal.
        if (!this.result.equals(startupSortStore.result) || !this.startupMap.equals(startupSortStore.startupMap) || !this.startupChildrenMap.equals(startupSortStore.startupChildrenMap)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines as (result·31 + startupMap)·31 + startupChildrenMap. For hashes 1, 2 and 3 that
        // gives (31+2)·31+3 = 1026, matching the fields equals compares.
        return this.startupChildrenMap.hashCode() + ((this.startupMap.hashCode() + (this.result.hashCode() * 31)) * 31);
    }

    @Override
    @NotNull
    public final String toString() {
        // Prints each collection's own toString inside "StartupSortStore(...)".
        return "StartupSortStore(result=" + this.result + ", startupMap=" + this.startupMap + ", startupChildrenMap=" + this.startupChildrenMap + ')';
    }
}
