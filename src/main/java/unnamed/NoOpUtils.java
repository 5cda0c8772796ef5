/*
 * Holds noOp, a static method whose body does nothing.
 */
package unnamed;

public final class NoOpUtils {
    public static void noOp() {
    }
}
