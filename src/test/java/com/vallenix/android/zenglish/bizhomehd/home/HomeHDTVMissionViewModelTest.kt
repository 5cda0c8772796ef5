/*
 * Runs the home's TV mission view model and its 1vN room card use case on a TodayDataUseCase read
 * from a JSON cache of three cards, so no request is needed. The first test checks which cards get
 * a ticker. It also checks that a live player's finish event, posted on EventBus while the view
 * model's lifecycle is created, copies a cached episode report into the matching card. The second
 * test follows the room poller through pause and resume, and checks that it stops, and stays
 * stopped, once the room's status changes.
 */
package com.vallenix.android.zenglish.bizhomehd.home

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.vallenix.android.livecast.eventbus.FDLivePlayerActivityFinishEvent
import com.vallenix.android.zebraenglish.episode.data.EpisodeReport
import com.vallenix.android.zebraenglish.lesson.data.LiveMission
import com.vallenix.android.zebraenglish.lesson.data.UserMission
import com.vallenix.android.zebraenglish.parentlive.skyroom.SkyRoom
import com.vallenix.android.zenglish.bizhomehd.home.usecase.HomeHDAll1vNCardUseCase
import com.vallenix.android.zenglish.bizhomehd.home.usecase.TodayDataUseCase
import com.vallenix.android.zenglish.bizhomehd.home.usecase.WeekDataUseCase
import com.vallenix.android.zenglish.bizhomehd.home.viewmodel.HomeHDTVMissionViewModel
import com.zebra.biz.base.subject.BaseSubjectServiceApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home's TV (live) class ticker and its 1vN room cards, on today's cards read from a cache. */
@RunWith(RobolectricTestRunner::class)
class HomeHDTVMissionViewModelTest {

    /**
     * Cards by index: 0 is the live mission 9100 in room 55, 1 an unfinished mission 9001 with no
     * stars, and 2 the room 77 with status 2; the tests read them by these positions.
     */
    private val cache = """[
        {"type": 4, "uniqId": "t-live", "content": {"id": 7001, "mission": {"id": 9100, "type": 3, "roomId": 55}}},
        {"type": 1, "uniqId": "t-ep", "content": {"id": 7002, "starCount": 0, "mission": {"id": 9001, "type": 1, "finished": false}}},
        {"type": 2, "uniqId": "t-room", "content": {"roomId": 77, "status": 2}}
    ]"""

    /**
     * Waits until the cache has been turned into today's list.
     */
    private fun today(): TodayDataUseCase = TodayDataUseCase(-2, cache).also { today ->
        waitFor { today.getTodayTasks().value != null }
    }

    @Test
    fun liveMissionsGetATickerAndALiveClassEndUpdatesTheFinishedMission() {
        val today = today()
        val viewModel = HomeHDTVMissionViewModel(today, WeekDataUseCase())
        val cards = today.getTodayTasks().value!!
        val live = cards[0].content as UserMission
        // The ticker is set up after construction, so the test waits for the live card's flow.
        waitFor { viewModel.findMissionFlow(live) != null }
        assertTrue(live.mission is LiveMission)
        // only type 4 and 37 cards tick
        assertNull(viewModel.findMissionFlow(cards[1].content as UserMission))
        // Ticker units are keyed by the UserMission itself, and only the live card has one.
        assertEquals(setOf(live), viewModel.tickerUnits.keys)

        val owner = object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry(this)
        }
        owner.lifecycle.addObserver(viewModel)
        // ON_CREATE before the event is posted and ON_DESTROY in finally bracket the time the view
        // model follows this lifecycle.
        owner.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        try {
            // Cached before the event, so the update finds 2 stars and finished for mission 9001.
            BaseSubjectServiceApi.episodeStore.getReportCache().put(
                EpisodeReport(1, 1).apply { missionId = 9001; starCount = 2; isFinished = true }
            )
            // The event names 9001, the episode card's mission, not the live card's 9100, so the
            // card at index 1 is the one updated.
            EventBus.getDefault().post(FDLivePlayerActivityFinishEvent(9001))
            waitFor { (today.getTodayTasks().value!![1].content as UserMission).starCount == 2 }
            assertTrue((today.getTodayTasks().value!![1].content as UserMission).mission.finished)
        } finally {
            owner.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        }
    }

    @Test
    fun roomPollingRunsOnlyWhileARoomIsActiveAndFollowsThePage() {
        val today = today()
        // Main.immediate puts the use case's coroutines on the main looper, which idle() then
        // drains.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        try {
            val useCase = HomeHDAll1vNCardUseCase(scope, today, null)
            shadowOf(Looper.getMainLooper()).idle()
            // The room card with status 2 has polling running as soon as the use case is built and
            // the looper idled.
            assertTrue(useCase.refresher.isRunning)
            useCase.refresher.pause()
            assertFalse(useCase.refresher.isRunning)
            useCase.refresher.resume()
            assertTrue(useCase.refresher.isRunning)

            // the room ends: polling stops, and the page's resume does not start it again
            val room = today.getTodayTasks().value!![2].content as SkyRoom
            // The room's status goes from 2 to 3 through the update by uniqId "t-room".
            today.updateTodayByUniqId(scope, "t-room", room.copy(status = 3))
            waitFor { !useCase.refresher.isRunning }
            useCase.refresher.resume()
            assertFalse(useCase.refresher.isRunning)
        } finally {
            // Cancelling the scope stops any coroutine the use case left running.
            scope.cancel()
        }
    }
}
