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

    /** The subject the page shows: the home type its requests send. */
    default int getSubject() {
        return getHomeType();
    }

    /** The header menu asks for the menus of the same subject. */
    default int getMenuType() {
        return getHomeType();
    }

    /** The id of the subject the page shows, which the pages opened from it (the remark list) follow. */
    default int currentId() {
        return getSubject();
    }

    default HomeHDData currentData() {
        return getHomeData().getValue();
    }

    /** Loads the first page again. */
    default void refresh(CoroutineScope coroutineScope) {
        loadData(coroutineScope);
    }

    /** The request results the loading view follows, the latest replayed. */
    default SharedFlow<ResultWrapper<?>> getLoadingState() {
        return getCommandEvents();
    }
}
