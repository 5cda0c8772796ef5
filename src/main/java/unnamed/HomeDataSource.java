package unnamed;

import com.vallenix.android.zenglish.bizhomehd.home.data.HomeHDData;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * The home page's data: the latest HomeHDData of one subject, the request results as they come,
 * and the commands to load the first page and the next one.
 */
public interface HomeDataSource {
    int getHomeType();

    StateFlow<HomeHDData> getHomeData();

    /** Request results, the latest replayed to new collectors. */
    SharedFlow<ResultWrapper<?>> getCommandEvents();

    /** Request results as they come, without replay. */
    SharedFlow<ResultWrapper<?>> getDialogEvents();

    SharedFlow<kotlin.Unit> getNavigationEvents();

    /** Whether the week list has more pages to load. */
    StateFlow<Boolean> isLoading();

    void loadData(CoroutineScope coroutineScope);

    void loadMore(CoroutineScope coroutineScope);
}
