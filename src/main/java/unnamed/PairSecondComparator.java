package unnamed;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

import kotlin.Pair;

// Orders pairs by their second value, largest first.
public final class PairSecondComparator<T>
implements Comparator {
    @Override
    public final int compare(Object object, Object object2) {
        // Both second values must be Integer; any other type throws ClassCastException.
        return ComparisonsKt.compareValues((Integer)((Pair)object2).getSecond(), (Integer)((Pair)object).getSecond());
    }
}
