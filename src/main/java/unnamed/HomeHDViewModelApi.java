/*
 * Contract for a view model that exposes request, result and refresh events as SharedFlows, and
 * home data and a loading flag as StateFlows that always hold a current value.
 */
package unnamed;

import com.vallenix.android.zenglish.bizhomehd.home.data.HomeHDData;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;

public interface HomeHDViewModelApi extends HomeViewModelBase, ValueProvider {
    @NotNull
    SharedFlow<ZResponse<?>> getRequestEvents();

    @NotNull
    SharedFlow<ZResponse<?>> getResultEvents();

    @NotNull
    StateFlow<HomeHDData> getHomeData();
    
    @NotNull
    SharedFlow<BadgeState> getRefreshEvents();
    
    @NotNull
    StateFlow<Boolean> getLoadingState();
}
