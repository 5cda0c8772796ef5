/*
 * Keeps one SharedState in a volatile static field, so a write by one thread is seen by others.
 */
package unnamed;

public final class SharedHolder {

    public static volatile SharedState shared;

}
