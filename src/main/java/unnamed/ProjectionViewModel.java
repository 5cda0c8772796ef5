package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.vallenix.android.projection.ProjectionPlayState;

import org.jetbrains.annotations.NotNull;

/**
 * Projection screen state: connection, devices, errors, play state and progress are observed as
 * MutableLiveData.
 */
public interface ProjectionViewModel extends BaseViewModel {

    void reset();

    @NotNull
    MutableLiveData getConnectionState();

    void setSearching(boolean searching);

    @NotNull
    MutableLiveData getDeviceList();

    @NotNull
    MutableLiveData getErrorState();

    boolean isConnected();

    @NotNull
    MutableLiveData getPlayState();

    void hideTVSearchingContainer();

    boolean isTVSearchingContainer();

    boolean isSearching();

    /**
     * projectionPlayState must not be null.
     */
    void updatePlayState(@NotNull ProjectionPlayState projectionPlayState);

    @NotNull
    MutableLiveData getProgress();
}
