/*
 * Extends the home data source contract with start and stop hooks that each receive the coroutine
 * scope to work in.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

public interface CoroutineScopeListener
extends HomeDataSource {
    public void onStart2(@NotNull CoroutineScope scope);

    public void onStop2(@NotNull CoroutineScope scope);
}
