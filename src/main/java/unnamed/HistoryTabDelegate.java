/*
 * Forwards tab selection from a title tab bar to the history activity and passes the selected
 * index on unchanged.
 */
package unnamed;

import com.vallenix.android.zebraenglish.picbook.activity.HistoryActivity;
import com.vallenix.android.zebraenglish.ui.bar.TitleTabView;

/**
 * 回看历史的Tab切换代理类
 */
public final class HistoryTabDelegate extends TitleTabView.TabViewDelegate {
    public final HistoryActivity activity;

    public HistoryTabDelegate(HistoryActivity historyActivity) {
        this.activity = historyActivity;
    }

    @Override // com.vallenix.android.zebraenglish.ui.bar.TitleTabView.TabViewDelegate
    public final void onTabSelected(int i) {
        // The activity handles the actual switch; this delegate keeps no state of its own.
        this.activity.selectTab(i);
    }
}
