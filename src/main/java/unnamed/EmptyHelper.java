/*
 * Holds one static method whose body is empty, so calling it has no effect.
 */
package unnamed;

public final class EmptyHelper {
    public static void noop() {
    }
}
