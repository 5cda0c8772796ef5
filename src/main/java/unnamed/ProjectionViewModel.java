/*
 * Describes the state a screen-projection view model exposes: live data for connection, devices,
 * errors and playback, plus flags and actions for device searching. updatePlayState receives
 * ProjectionPlayState, the type carried by getProgress's live data.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import com.vallenix.android.projection.ProjectionPlayState;

import org.jetbrains.annotations.NotNull;

public interface ProjectionViewModel extends BaseViewModel {

    void reset();

    @NotNull
    MutableLiveData getConnectionState();

    void setSearching(boolean searching);

    @NotNull
    MutableLiveData<List<?>> getDeviceList();

    @NotNull
    MutableLiveData getErrorState();

    boolean isConnected();

    @NotNull
    MutableLiveData<ProjectionProgress> getPlayState();

    void hideTVSearchingContainer();

    boolean isTVSearchingContainer();

    boolean isSearching();

    void updatePlayState(@NotNull ProjectionPlayState projectionPlayState);

    @NotNull
    MutableLiveData<ProjectionPlayState> getProgress();
}
