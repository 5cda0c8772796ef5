/*
 * Callbacks a classroom host receives for entry, exit, state changes, refreshes and a
 * CoroutineScope.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

public interface ClassroomCallback {

    void onStateChanged(int state, boolean enabled);

    void onEnter();

    void onExit();

    void onScopeReady(@NotNull CoroutineScope scope);

    void onRefresh();
}
