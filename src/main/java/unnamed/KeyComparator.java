package unnamed;

import java.util.Comparator;

import kotlin.Pair;

public final class KeyComparator implements Comparator {
    public final int kind;

    public KeyComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object t, Object t2) {
        switch (this.kind) {
            case 0:
                // Sorts Pairs by their Integer first value in descending order, since the
                // arguments are swapped.
                return ComparableUtil.compare((Integer) ((Pair) t2).getFirst(), (Integer) ((Pair) t).getFirst());
            default:
                // Sorts PageData2 by index in ascending order.
                return ComparableUtil.compare(((PageData2) t).index, ((PageData2) t2).index);
        }
    }
}
