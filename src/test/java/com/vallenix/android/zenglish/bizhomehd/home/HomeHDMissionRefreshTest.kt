package com.vallenix.android.zenglish.bizhomehd.home

import android.os.Looper
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** A pull refresh of the mission list ends when the backend's home data answers it. */
@RunWith(RobolectricTestRunner::class)
class HomeHDMissionRefreshTest {

    @Test
    @Config(qualifiers = "w1280dp-h800dp-land")
    fun refreshEndsWithTheBackendsAnswer() {
        val backend = startBackend()
        val (controller, missions) = openHomeMissions()
        try {
            waitFor { (missions.binding.recyclerView.adapter?.itemCount ?: 0) > 0 }

            // the layout's states are recorded as they change: a quick answer can open, finish and close the header
            // between two looks at it
            val states = mutableListOf<RefreshState>()
            missions.binding.refreshLayout.setOnMultiListener(object : SimpleMultiListener() {
                override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
                    states += newState
                }
            })
            missions.autoRefresh("test")
            // the layout opens and closes its header through animations and delayed steps: the clock is moved on
            // while waiting for the refresh to start and then to end
            waitFor {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                val refreshing = RefreshState.Refreshing in states || RefreshState.RefreshFinish in states
                refreshing && missions.binding.refreshLayout.state == RefreshState.None
            }
        } finally {
            controller.pause().stop().destroy()
            backend.close()
        }
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp-land")
    fun loadMoreBringsTheNextWeekWhenTheFirstPageHasMore() {
        val backend = startBackend()
        val (controller, missions) = openHomeMissions()
        try {
            val home = missions.parentViewModel
            waitFor { home.isLoading().value && (missions.binding.recyclerView.adapter?.itemCount ?: 0) > 0 }
            // the first page says a next one is there: the list's load-more fetches it
            waitFor { missions.binding.refreshLayout.autoLoadMore() }
            waitFor { home.homeData.value?.weekDataVOResult?.list?.size == 2 }
        } finally {
            controller.pause().stop().destroy()
            backend.close()
        }
    }
}
