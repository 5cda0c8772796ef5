package com.vallenix.android.zenglish.bizhomehd.home.fragment

import androidx.lifecycle.lifecycleScope
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.zebra.android.ui.ZToast
import kotlinx.coroutines.launch
import unnamed.BaseTag
import unnamed.Resource
import unnamed.StringIds

internal class HomeHDMissionRefreshResultHandler(
    private val fragment: HomeHDMissionFragment
) : (Resource<*>) -> Unit {

    /**
     * The pull-to-refresh and load-more checks are independent, and the state is read again after
     * finishRefresh, so only the mode that was active gets finished.
     */
    override fun invoke(resource: Resource<*>) {
        val refreshLayout = fragment.binding.refreshLayout
        if (refreshLayout.state == RefreshState.Refreshing) {
            refreshLayout.finishRefresh(resource.isSuccess)
            // Missions are refreshed in the view lifecycle scope, so the work stops when the view
            // is destroyed.
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                fragment.refreshMissions(resource)
            }
        }
        if (refreshLayout.state == RefreshState.Loading) {
            refreshLayout.finishLoadMore(resource.isSuccess)
        }
        // The toast shows on any failure, even when neither refresh nor load-more was active.
        if (!resource.isSuccess) {
            ZToast.show(
                if (BaseTag.isLoggedIn()) StringIds.zebra_common_network_failed else StringIds.zebra_common_network_not_available
            )
        }
    }
}
