/*
 * Comparator whose ordering depends on mode: mode 0 orders Range values by offset, and any other
 * mode orders text-fit items by width times line count per character, ascending.
 */
package unnamed;

import com.vallenix.android.zebraenglish.episode.data.Range;

import java.util.Comparator;

public final class SortComparator2 implements Comparator {
    public final int mode;

    public SortComparator2(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        switch (this.mode) {
            case 0:
                Range firstRange = (Range) o1;
                Range secondRange = (Range) o2;
                return kotlin.comparisons.ComparisonsKt.compareValues(firstRange.getOffset(), secondRange.getOffset());

            default:
                TextFitter.FitItem firstItem = (TextFitter.FitItem) o1;
                // Room per character, e.g. width 200, 2 lines and 40 characters gives 10.0, so
                // items with less room per character sort first.
                Double ratio = (double) firstItem.width * firstItem.maxLines / firstItem.text.length();
                TextFitter.FitItem secondItem = (TextFitter.FitItem) o2;
                return kotlin.comparisons.ComparisonsKt.compareValues(
                        ratio,
                        (double) secondItem.width * secondItem.maxLines / secondItem.text.length());
        }
    }
}
