/*
 * StringSetGroup subtype that adds nothing; all three constructor arguments go straight to the
 * parent.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;

public final class StringSetPartition extends StringSetGroup {
    public StringSetPartition(String[] values, Set set, ArrayList list) {
        super(values, set, list);
    }
}
