/*
 * Changes a list of content entries in place through its iterator.
 */
package unnamed;

import java.util.ListIterator;

public interface ContentModifier {
    void modify(ListIterator<ContentEntry> listIterator);
}
