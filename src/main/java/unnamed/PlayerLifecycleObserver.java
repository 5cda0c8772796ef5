/*
 * Lifecycle observer for a player that adds explicit resume and pause hooks and takes the
 * PlayerCallback it reports to.
 */
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;

import org.jetbrains.annotations.NotNull;

public interface PlayerLifecycleObserver extends DefaultLifecycleObserver {

    void onResumeState();

    void onPauseState();

    void bindCallback(@NotNull PlayerCallback callback);
}
