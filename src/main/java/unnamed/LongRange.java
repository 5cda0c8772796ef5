/*
 * Closed range of longs from start to end inclusive, with step 1, built on LongProgression; it is
 * empty whenever start is greater than end. All empty ranges count as equal and share the hash -1,
 * and toString prints start..end.
 */
package unnamed;

import kotlin.ranges.ClosedRange;
import kotlin.ranges.LongProgression;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LongRange extends LongProgression implements ClosedRange {

    /**
     * 1..0 serves as the shared empty range, since its start is past its end.
     */
    @NotNull
    public static final LongRange EMPTY = new LongRange(1L, 0L);

    public LongRange(long start, long end) {
        super(start, end, 1L);
    }

    /**
     * Both ends are inclusive: for 2..5, the values 2 and 5 are inside and 6 is not.
     */
    public final boolean containsValue(long value) {
        return getFirst() <= value && value <= getLast();
    }

    @Override
    public boolean contains(Comparable comparable) {
        // Any Number is narrowed with longValue, so 3.7 is checked as 3; a Comparable that is not
        // a Number throws ClassCastException.
        return containsValue(((Number) comparable).longValue());
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj instanceof LongRange) {
            // Two empty ranges are equal whatever their bounds, so 5..1 equals 1..0; in every
            // other case both bounds must match.
            if (!isEmpty() || !((LongRange) obj).isEmpty()) {
                LongRange longRange = (LongRange) obj;
                long thisFirst = getFirst();
                long otherFirst = longRange.getFirst();
                if (thisFirst != otherFirst) {
                    return false;
                }
                long thisLast = getLast();
                long otherLast = longRange.getLast();
                if (thisLast != otherLast) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public Comparable getEndInclusive() {
        return Long.valueOf(getLast());
    }

    @Override
    public Comparable getStart() {
        return Long.valueOf(getFirst());
    }

    @Override
    public int hashCode() {
        // Every empty range hashes to -1, which agrees with equals treating all of them as one.
        if (isEmpty()) {
            return -1;
        }
        long start = getFirst();
        long end = getLast();
        // Folds each long to 32 bits by xoring its two halves, then adds start times 31 to end;
        // for 1..2 this gives 31 + 2 = 33.
        return (int) ((end ^ (end >>> 32)) + (((int) (start ^ (start >>> 32))) * 31));
    }

    @Override
    public boolean isEmpty() {
        return getFirst() > getLast();
    }

    @Override
    @NotNull
    public String toString() {
        long start = getFirst();
        long end = getLast();
        return "" + start + ".." + end;
    }
}
