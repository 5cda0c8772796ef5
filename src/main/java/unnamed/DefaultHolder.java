/*
 * Exposes one shared instance through INSTANCE; the class declares no other members.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

@androidx.compose.runtime.internal.StabilityInferred(parameters = 1)
public final class DefaultHolder {

    @NotNull
    public static final DefaultHolder INSTANCE = new DefaultHolder();
}
