/*
 * Refreshable sub-interface declaring a no-argument refresh method.
 */
package unnamed;

public interface Refreshable2 extends Refreshable {
    void refresh();
}
