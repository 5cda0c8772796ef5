package com.vallenix.android.zenglish.bizhomehd.home

import android.os.Looper
import com.scwang.smart.refresh.layout.constant.RefreshState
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

            missions.autoRefresh("test")
            // the layout opens and closes its header through animations and delayed steps: the clock is moved on
            // while waiting for the refresh to start (a quick answer may already be finishing it) and then to end
            var refreshing = false
            waitFor {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                val state = missions.binding.refreshLayout.state
                refreshing = refreshing || state == RefreshState.Refreshing || state == RefreshState.RefreshFinish
                refreshing && state == RefreshState.None
            }
        } finally {
            controller.pause().stop().destroy()
            backend.close()
        }
    }
}
