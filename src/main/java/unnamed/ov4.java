/*
 * A closed range of longs from start a to end b, both inclusive, with step 1. A range whose start
 * exceeds its end is empty, and so is the shared instance d (1..0). Equality and hashing treat
 * every empty range as the same value.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ov4 extends mv4 implements m51 {
    @NotNull
    public static final ov4 d = new ov4(1L, 0L);

    public ov4(long start, long endInclusive) {
        super(start, endInclusive, 1L);
    }

    public final boolean b(long value) {
        // Both ends are included, so 3..5 contains 3 and 5 but not 6.
        return a <= value && value <= b;
    }

    @Override
    public final boolean contains(Comparable comparable) {
        return b(((Number) comparable).longValue());
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (other instanceof ov4) {
            // Two empty ranges compare equal whatever their bounds (for example, 5..1 equals
            // 1..0), which is why hashCode gives every empty range -1.
            if (!isEmpty() || !((ov4) other).isEmpty()) {
                mv4 range = (ov4) other;
                long start = range.a;
                if (this.a != start) {
                    return false;
                }
                long end = range.b;
                if (this.b != end) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final Comparable getEndInclusive() {
        return b;
    }

    @Override
    public final Comparable getStart() {
        return a;
    }

    @Override
    public final int hashCode() {
        int hash;
        if (isEmpty()) {
            hash = -1;
        } else {
            long start = this.a;
            long end = this.b;
            hash = (int) (31 * (start ^ start >>> 32) + (end ^ end >>> 32));
        }
        return hash;
    }

    @Override
    public final boolean isEmpty() {
        return a > b;
    }

    @Override
    @NotNull
    public final String toString() {
        return a + ".." + b;
    }
}
