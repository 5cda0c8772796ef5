/*
 * Comparator for Pairs whose second element is a Range; any other element makes the casts throw.
 */
package unnamed;

import com.vallenix.android.zebraenglish.episode.data.Range;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import kotlin.Pair;

// Orders pairs by the offset of their range, largest first
public final class RangeOffsetComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        Range secondRange = (Range) ((Pair) second).getSecond();
        Range firstRange = (Range) ((Pair) first).getSecond();
        // The arguments are swapped to reverse the order: offsets 3 and 7 compare as 7 against 3,
        // a positive result, so 7 sorts first.
        return ComparisonsKt.compareValues(secondRange.getOffset(), firstRange.getOffset());
    }
}
