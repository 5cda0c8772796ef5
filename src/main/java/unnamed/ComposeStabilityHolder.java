/*
 * Holds one shared instance, marked with a Compose stability annotation, and has no state or
 * behavior.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class ComposeStabilityHolder {

    @NotNull
    public static final ComposeStabilityHolder INSTANCE = new ComposeStabilityHolder();
}
