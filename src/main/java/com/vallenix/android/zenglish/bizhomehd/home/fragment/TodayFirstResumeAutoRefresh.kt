/*
 * When invoked, it logs under the HOME_HD_LOG tag, scrolls the fragment's list smoothly to the
 * top, then triggers autoRefresh with a fixed reason.
 */
package com.vallenix.android.zenglish.bizhomehd.home.fragment

import unnamed.Logger2

internal class TodayFirstResumeAutoRefresh(private val fragment: HomeHDMissionFragment) :
    () -> Unit {
    override fun invoke() {
        Logger2.tag("HOME_HD_LOG")
        Logger2.log("homeHDMissionFragment TodayFirstResumeUseCase autoRefresh")
        fragment.binding.recyclerView.smoothScrollToPosition(0)
        fragment.autoRefresh("TodayFirstResumeUseCase")
    }
}
