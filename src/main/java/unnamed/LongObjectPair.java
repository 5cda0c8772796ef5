/*
 * Immutable pair of a primitive long and a value of any type, compared by value. equals matches
 * the long exactly and compares the second value through Intrinsics.areEqual, which treats two
 * nulls as equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LongObjectPair<B> {
    public final long first;

    public final B second;

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof LongObjectPair) {
            LongObjectPair longObjectPair = (LongObjectPair) obj;
            return this.first == longObjectPair.first && Intrinsics.areEqual(this.second, longObjectPair.second);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long first = this.first;
        // Folds the 64-bit value into 32 bits the way Long.hashCode does, multiplies by 31, then
        // adds the second value's hash, or 0 for null. For example, first 1 with second null gives
        // 31.
        int hash = ((int) (first ^ (first >>> 32))) * 31;
        B second = this.second;
        return hash + (second == null ? 0 : second.hashCode());
    }

    @Override
    @NotNull
    public final String toString() {
        return new StringBuilder("LongObjectPair(first=").append(this.first).append(", second=").append(this.second).append(")").toString();
    }

    public LongObjectPair(long first, B second) {
        this.first = first;
        this.second = second;
    }
}
