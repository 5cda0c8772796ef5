/*
 * Implements OptionalListener without overriding anything, so only the interface's default methods
 * apply.
 */
package unnamed;

public final class NoOpListener2 implements OptionalListener {
}
