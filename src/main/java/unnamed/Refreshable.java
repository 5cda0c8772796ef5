/*
 * Declares one refresh operation that takes no argument and returns nothing.
 */
package unnamed;

public interface Refreshable {
    void refresh();
}
