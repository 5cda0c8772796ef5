/*
 * Holds one eagerly created instance of this BaseSingleton subclass in a public static field.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SingletonHolder3 extends BaseSingleton {

    @NotNull
    public static final SingletonHolder3 instance = new SingletonHolder3();
}
