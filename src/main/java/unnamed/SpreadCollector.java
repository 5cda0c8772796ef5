package unnamed;

import java.util.ArrayList;
import java.util.Collections;

/** Collects single values and spread arrays, in order, into one list (a vararg call's arguments). */
public final class SpreadCollector {
    public final ArrayList<Object> list;

    public SpreadCollector(int size) {
        this.list = new ArrayList<>(size);
    }

    public void add(Object element) {
        list.add(element);
    }

    public void addSpread(Object[] elements) {
        if (elements != null && elements.length > 0) {
            list.ensureCapacity(list.size() + elements.length);
            Collections.addAll(list, elements);
        }
    }
}
