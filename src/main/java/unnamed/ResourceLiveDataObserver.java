/*
 * Lifecycle observer exposing four Boolean LiveData flags, for loading, ready, error and visible,
 * for observers to watch.
 */
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LiveData;

import org.jetbrains.annotations.NotNull;

public interface ResourceLiveDataObserver extends DefaultLifecycleObserver {

    @NotNull
    LiveData<Boolean> getLoadingFlag();

    @NotNull
    LiveData<Boolean> getReadyFlag();

    @NotNull
    LiveData<Boolean> getErrorFlag();

    @NotNull
    LiveData<Boolean> getVisibleFlag();
}
