/*
 * Stateless StabilityProvider reached through one shared INSTANCE; it adds no members of its own.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class EmptyStabilityProvider implements StabilityProvider {
    @NotNull
    public static final EmptyStabilityProvider INSTANCE = new EmptyStabilityProvider();
}
