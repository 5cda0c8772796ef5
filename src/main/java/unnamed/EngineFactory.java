/*
 * Declares a single factory method that builds an Engine from a config and a set of options.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface EngineFactory {
    @NotNull
    Engine createEngine(@NotNull EngineConfig config, @NotNull EngineOptions options);
}
