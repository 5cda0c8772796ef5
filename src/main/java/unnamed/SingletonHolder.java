/*
 * Exposes a shared instance of itself in static field a, created when the class is initialized.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SingletonHolder {

    @NotNull
    public static final SingletonHolder a = new SingletonHolder();
}
