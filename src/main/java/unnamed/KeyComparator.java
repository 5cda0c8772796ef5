/*
 * Orders objects in one of two ways, chosen by kind. Kind 0 compares kotlin Pairs by their Integer
 * first values. Any other kind compares PageData2 objects by index.
 */
package unnamed;

import java.util.Comparator;

import kotlin.Pair;

public final class KeyComparator implements Comparator {
    public final int kind;

    public KeyComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object left, Object right) {
        switch (this.kind) {
            case 0:
                // Passes right's value before left's, the reverse of the other branch, which
                // passes left first.
                return ComparableUtil.compare((Integer) ((Pair) right).getFirst(), (Integer) ((Pair) left).getFirst());
            default:
                return ComparableUtil.compare(((PageData2) left).index, ((PageData2) right).index);
        }
    }
}
