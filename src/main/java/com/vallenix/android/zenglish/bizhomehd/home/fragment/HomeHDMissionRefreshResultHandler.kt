/*
 * Closes whichever pull-to-refresh or load-more gesture is in progress once a result arrives,
 * passing along whether the result succeeded. After a refresh it also launches a scroll back to
 * the top. Any failure shows a toast whose text depends on current connectivity.
 */
package com.vallenix.android.zenglish.bizhomehd.home.fragment

import androidx.lifecycle.lifecycleScope
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.zebra.android.ui.ZToast
import kotlinx.coroutines.launch
import unnamed.NetworkUtils
import unnamed.ResultWrapper as Resource
import unnamed.StringIds

internal class HomeHDMissionRefreshResultHandler(
    private val fragment: HomeHDMissionFragment
) : (Resource<*>) -> Unit {

    override fun invoke(resource: Resource<*>) {
        val refreshLayout = fragment.binding.refreshLayout
        // The state checks mean that a result arriving while no gesture is running leaves the
        // layout untouched.
        if (refreshLayout.state == RefreshState.Refreshing) {
            refreshLayout.finishRefresh(resource.isSuccess())
            // The scroll to the top runs in the view lifecycle scope, so it stops when the view is
            // destroyed.
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                scrollToTopAfterRefresh(fragment, resource)
            }
        }
        if (refreshLayout.state == RefreshState.Loading) {
            refreshLayout.finishLoadMore(resource.isSuccess())
        }
        // A failed result with a live connection gets the network-failed text, and with no
        // connection it gets the not-available text.
        if (!resource.isSuccess()) {
            ZToast.show(
                if (NetworkUtils.isNetworkConnected()) StringIds.zebra_common_network_failed else StringIds.zebra_common_network_not_available
            )
        }
    }
}
