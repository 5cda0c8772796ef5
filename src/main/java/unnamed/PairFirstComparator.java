/*
 * Comparator that orders Pair values ascending by their first element, read as a Long. Through
 * compareValues, a null first element sorts before any non-null one.
 */
package unnamed;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

import kotlin.Pair;

/**
 单调递增比较器
 */
public final class PairFirstComparator<T> implements Comparator {
    @Override
    public final int compare(final Object left, Object right) {
        return ComparisonsKt.compareValues((Long) ((Pair) left).getFirst(), (Long) ((Pair) right).getFirst());
    }
}
