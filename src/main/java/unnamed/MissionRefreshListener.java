/*
 * Connects pull-to-refresh and load-more gestures on the mission list to the parent fragment's
 * home view model. Each gesture logs under the HOME_HD_LOG tag. The view model then refreshes or
 * loads the next page within its own viewModelScope.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

import com.vallenix.android.zenglish.bizhomehd.home.fragment.HomeHDMissionFragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import org.jetbrains.annotations.NotNull;

public final class MissionRefreshListener implements OnRefreshLoadMoreListener {
    public final HomeHDMissionFragment fragment;

    public MissionRefreshListener(HomeHDMissionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(@NotNull RefreshLayout refreshLayout) {
        AppLog.Logger logger = AppLog.LOGGER;
        logger.tag("HOME_HD_LOG");
        logger.log("homeHDMissionFragment onRefresh");
        HomeHDViewModel2 homeViewModel = this.fragment.getParentViewModel();
        // Using viewModelScope ties the launched work to the view model's lifetime rather than the
        // fragment's.
        homeViewModel.refresh(ViewModelKt.getViewModelScope(homeViewModel));
    }

    @Override
    public final void onLoadMore(@NotNull RefreshLayout refreshLayout) {
        AppLog.Logger logger = AppLog.LOGGER;
        logger.tag("HOME_HD_LOG");
        logger.log("homeHDMissionFragment onLoadMore");
        HomeHDViewModel2 homeViewModel = this.fragment.getParentViewModel();
        homeViewModel.loadMore(ViewModelKt.getViewModelScope(homeViewModel));
    }
}
