/*
 * A single callback, with no arguments, for objects asked to close themselves.
 */
package unnamed;

public interface Dismissible {

    void requestDismiss();

}
