/*
 * Combines HomeStateSource and ViewModelContract with the home view model's observable outputs.
 * State flows carry the loading flag and current HomeHDData, and shared flows carry one-off
 * navigation, command and dialog events.
 */
package unnamed;

import com.vallenix.android.zenglish.bizhomehd.home.data.HomeHDData;

import kotlin.Unit;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;

public interface BaseViewListener extends HomeStateSource, ViewModelContract {
    @NotNull
    StateFlow<Boolean> isLoading();

    @NotNull
    StateFlow<HomeHDData> getHomeData();

    @NotNull
    SharedFlow<Unit> getNavigationEvents();

    @NotNull
    SharedFlow<ResultWrapper<?>> getCommandEvents();

    @NotNull
    SharedFlow<ResultWrapper<?>> getDialogEvents();
}
