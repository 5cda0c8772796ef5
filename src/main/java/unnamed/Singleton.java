/*
 * Holds one eagerly created instance in a static field; it declares no state.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class Singleton {
    @NotNull
    public static final Singleton INSTANCE = new Singleton();
}
