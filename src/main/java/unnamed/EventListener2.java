/*
 * Callback that receives a StartupConfig to act on.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface EventListener2 {
    void handle(@NotNull StartupConfig config);
}
