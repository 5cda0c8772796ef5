/*
 * Callbacks for a player's start, stop and error events; errors carry a non-null message.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface PlayerCallbacks {
    void onStart();

    void onStop();

    void onError(@NotNull String message);
}
