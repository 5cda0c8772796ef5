package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

/**
 * Collects the parameters of a log event (Pair values, single or spread from arrays, collections
 * or iterators) in order, for callers that pass them on as a Pair[] built from {@link #list}.
 */
public class PairList {
    public final ArrayList<Object> list;

    public PairList(int capacity) {
        this.list = new ArrayList<>(capacity);
    }

    public void add(Object element) {
        list.add(element);
    }

    public void addAll(Object spread) {
        addSpread(spread);
    }

    public void addSpread(Object spread) {
        if (spread == null) {
            return;
        }
        if (spread instanceof Object[]) {
            Object[] array = (Object[]) spread;
            if (array.length > 0) {
                list.ensureCapacity(list.size() + array.length);
                Collections.addAll(list, array);
            }
        } else if (spread instanceof Collection) {
            list.addAll((Collection<?>) spread);
        } else if (spread instanceof Iterable) {
            for (Object element : (Iterable<?>) spread) {
                list.add(element);
            }
        } else if (spread instanceof Iterator) {
            Iterator<?> iterator = (Iterator<?>) spread;
            while (iterator.hasNext()) {
                list.add(iterator.next());
            }
        } else {
            throw new UnsupportedOperationException("Don't know how to spread " + spread.getClass());
        }
    }

    public int size() {
        return list.size();
    }

    public Object[] toArray(Object[] array) {
        return list.toArray(array);
    }
}
