/*
 * Compares two objects by each selector in array order. The first selector whose results differ
 * decides the order, and if all results match, or the array is empty, the result is 0.
 */
package unnamed;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;

public final class SelectorComparator implements Comparator {
    public final Function1[] selectors;

    public SelectorComparator(Function1[] selectors) {
        this.selectors = selectors;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        for (Function1 fn : this.selectors) {
            int value = kotlin.comparisons.ComparisonsKt.compareValues((Comparable) fn.invoke(o1), (Comparable) fn.invoke(o2));
            if (value != 0) {
                return value;
            }
        }
        return 0;
    }
}
