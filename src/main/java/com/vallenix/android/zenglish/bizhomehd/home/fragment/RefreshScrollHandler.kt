package com.vallenix.android.zenglish.bizhomehd.home.fragment

import kotlinx.coroutines.delay
import unnamed.ResultWrapper as Resource

// Scrolls the list back to the top shortly after a successful refresh
internal suspend fun scrollToTopAfterRefresh(fragment: HomeHDMissionFragment, it: Resource<*>) {
    if (it.isSuccess()) {
        // delay is cancellable, so cancelling during these 300 ms skips the scroll.
        delay(300)
        fragment.binding.recyclerView.scrollToPosition(0)
    }
}
