package unnamed;

import java.util.ArrayList;
import java.util.Set;

/**
 * A group of strings: the values in their given order, the set of them for lookups, and the list
 * collected from them.
 */
public class StringSetGroup {
    public final String[] values;
    public final Set set;
    public final ArrayList list;

    public StringSetGroup(String[] values, Set set, ArrayList list) {
        this.values = values;
        this.set = set;
        this.list = list;
    }
}
