/*
 * Contract for tracking loaded flags by string key in a concurrent map, with handle and reset
 * operations.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.NotNull;

public interface LoadedStateTracker {
    @NotNull
    ConcurrentHashMap<String, Boolean> getLoadedStates();

    void handle(@NotNull String hint);

    void reset();
}
