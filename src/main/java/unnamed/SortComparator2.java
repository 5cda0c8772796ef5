package unnamed;

import com.vallenix.android.zebraenglish.episode.data.Range;

import java.util.Comparator;

/**
 * Mode 0 orders Range objects by offset. Any other mode orders FitItem objects ascending by width
 * times lines per character.
 */
public final class SortComparator2 implements Comparator {
    public final int mode;

    public SortComparator2(int i) {
        this.mode = i;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        switch (this.mode) {
            case 0:
                Range range = (Range) o1;
                Range range2 = (Range) o2;
                return kotlin.comparisons.ComparisonsKt.compareValues(range.getOffset(), range2.getOffset());

            default:
                TextFitter.FitItem fitItem = (TextFitter.FitItem) o1;
                // Width 200, 2 lines and 40 characters give 10.0. Empty text yields Infinity for a
                // positive width and sorts last.
                Double ratio = (double) fitItem.width * fitItem.maxLines / fitItem.text.length();
                TextFitter.FitItem fitItem2 = (TextFitter.FitItem) o2;
                return kotlin.comparisons.ComparisonsKt.compareValues(
                        ratio,
                        (double) fitItem2.width * fitItem2.maxLines / fitItem2.text.length());
        }
    }
}
