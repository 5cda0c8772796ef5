/*
 * Turns each has-more event into the refresh layout's load-more switch, after writing a log line
 * under the home HD tag.
 */
package com.vallenix.android.zenglish.bizhomehd.home.fragment

import unnamed.AppLog

internal class HomeHDMissionHasMoreHandler(
    private val fragment: HomeHDMissionFragment
) : (Boolean) -> Unit {

    override fun invoke(hasMore: Boolean) {
        AppLog.tag("HOME_HD_LOG")
        AppLog.info("homeHDMissionFragment hasMoreEvent: $hasMore")
        // Load-more stays off when either flag is false, and a null view model value also counts
        // as off, since only an exact true passes.
        fragment.binding.refreshLayout.setEnableLoadMore(
            hasMore && fragment.getHomeViewModel().restTipRequestFlow.loadMoreEnabled().value == true
        )
    }
}
