/*
 * Interface for a player control that callers bind to a coroutine scope, update with progress and
 * range values, and release.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

public interface PlayerControl {
    boolean isReady();

    void bindScope(@NotNull CoroutineScope coroutineScope);

    void hide();

    void release();

    void setProgress(int progress);

    void setRangeState(int i, int i2, int i3);
}
