/*
 * Exposes today's task cards as a StateFlow list, whose current value readers can read or collect,
 * alongside an int count.
 */
package unnamed;

import com.vallenix.android.zenglish.bizhomehd.home.data.TodayTaskVO;
import com.yuantiku.android.common.data.BaseData;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

/** Today's task cards as a state. */
public interface TodayTaskStateSource {
    StateFlow<List<TodayTaskVO<BaseData>>> getTodayTasks();

    int getCount();
}
