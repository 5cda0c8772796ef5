/*
 * Feeds today's task list to an HDTodayMissionRecyclerView. missions stores the list as the
 * model's value, createView builds the view in code, and setValue passes that stored list to the
 * view's setData.
 */
package unnamed;

import android.content.Context;
import com.vallenix.android.zenglish.bizhomehd.home.data.TodayTaskVO;
import com.vallenix.android.zenglish.bizhomehd.home.view.HDTodayMissionRecyclerView;
import java.util.List;

/**
 * Epoxy model for HDTodayMissionRecyclerView, built in code (no layout resource). Shows today's tasks in one grid.
 */
public final class TodayMissionRecyclerModel extends CodeBuiltEpoxyModel<TodayMissionRecyclerModel, HDTodayMissionRecyclerView, List<TodayTaskVO<?>>> {

    /**
     * Returns what value returns, typed as this model, so builder calls can chain.
     */
    public TodayMissionRecyclerModel missions(List<TodayTaskVO<?>> missions) {
        return value(missions);
    }

    @Override
    protected HDTodayMissionRecyclerView createView(Context context) {
        return new HDTodayMissionRecyclerView(context);
    }

    @Override
    protected void setValue(HDTodayMissionRecyclerView view, List<TodayTaskVO<?>> missions) {
        view.setData(missions);
    }
}
