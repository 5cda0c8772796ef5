/*
 * A single-method callback that receives a Sentry scope in order to configure it.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ScopeListener {
    void configureScope(@NotNull io.sentry.IScope scope);
}
