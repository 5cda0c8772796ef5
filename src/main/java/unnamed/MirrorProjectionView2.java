/*
 * Contract for a view that reports its mirror-projection state, exposes a LiveData for its
 * visibility, and can hide its root container.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import org.jetbrains.annotations.NotNull;

public interface MirrorProjectionView2 extends ViewContract {
    @NotNull
    MutableLiveData<Boolean> getVisibilityLiveData();

    boolean isMirrorProjecting();

    boolean isMirrorProjectionSuccess();

    boolean isRootContainerVisible();

    void hideRootContainer();
}
