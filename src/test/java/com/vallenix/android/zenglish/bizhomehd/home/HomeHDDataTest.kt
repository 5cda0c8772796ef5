/*
 * Exercises HomeHDDataUseCase and the today and week use cases against the local backend, all on a
 * Default-dispatcher scope that is cancelled after each test. loadedHome starts a load and blocks
 * until dataState is non-null. Today and week use cases are then attached to that loaded home and
 * awaited through their flows. The tests cover card kinds, appending a second week page, marking
 * missions visited or starred, and editing today's cards by uniqId.
 */
package com.vallenix.android.zenglish.bizhomehd.home

import com.vallenix.android.zebraenglish.lesson.data.EpisodeMission
import com.vallenix.android.zebraenglish.lesson.data.LockedMission
import com.vallenix.android.zebraenglish.lesson.data.UserMission
import com.vallenix.android.zenglish.bizhomehd.home.data.OralEntrance
import com.vallenix.android.zenglish.bizhomehd.home.usecase.HomeHDDataUseCase
import com.vallenix.android.zenglish.bizhomehd.home.usecase.TodayDataUseCase
import com.vallenix.android.zenglish.bizhomehd.home.usecase.WeekDataUseCase
import com.zebra.android.common.model.User
import com.zebra.biz.base.subject.BaseSubjectServiceApi
import com.zebra.service.account.AccountServiceApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.junit.Rule

/** The home page's data from the backend: the first page, the next week page, and today's task updates. */
@RunWith(RobolectricTestRunner::class)
class HomeHDDataTest {

    @get:Rule
    val backendRule = BackendRule()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @Before
    fun setUp() {
        AccountServiceApi.userLogic.trialUser = User(id = 100001)
    }

    @After
    fun tearDown() {
        scope.cancel()
    }

    private fun loadedHome(): HomeHDDataUseCase = HomeHDDataUseCase(1).also { useCase ->
        useCase.loadData(scope)
        // Blocks for at most ten seconds, so a backend that never answers fails the test with a
        // timeout instead of hanging it.
        runBlocking { withTimeout(10_000) { useCase.dataState.first { it != null } } }
    }

    @Test
    fun homeLoadsItsCardsAndTheNextWeekPage() = runBlocking<Unit> {
        val useCase = loadedHome()
        val data = useCase.dataState.value!!
        assertEquals("学习中心", data.title)
        // The card of a type this version does not know is dropped; the others keep their kinds.
        val today = data.todayTaskVOS!!
        assertEquals(listOf("today-1", "today-2", "today-3", "today-4"), today.map { it.uniqId })
        val lesson = today[0].content as UserMission
        assertTrue(lesson.mission is EpisodeMission)
        assertEquals("Unit 3 · Colours", lesson.mission.name)
        assertEquals("AI 口语练习", (today[2].content as OralEntrance).bottomText)
        // Expects exactly one week with one mission group, whose third task parses into a
        // LockedMission.
        assertTrue(data.weekDataVOResult!!.list!!.single().weekMissionVOS!!.single().taskVOS!![2].userMissionVO!!.mission is LockedMission)
        // A true hasMoreState is what makes the loadMore call below meaningful.
        assertTrue(useCase.hasMoreState.value)
        // Loading also fills the shared missionManager, so mission 5001 can be looked up by its
        // id.
        assertEquals(5001, BaseSubjectServiceApi.missionManager.getMission(5001)?.id)

        useCase.loadMore(scope)
        // The wait ends once the second week is appended: two pages, hasMore now false, and the
        // title kept from the first page.
        val merged = withTimeout(10_000) { useCase.dataState.first { it?.weekDataVOResult?.list?.size == 2 } }!!
        assertEquals(listOf("12.14-12.20", "12.21-12.27"), merged.weekDataVOResult!!.list!!.map { it.dateStr })
        assertFalse(merged.weekDataVOResult!!.hasMore)
        assertEquals("学习中心", merged.title)
    }

    @Test
    fun aVisitedMissionGetsItsStarsInTodayAndWeekLists() = runBlocking<Unit> {
        val home = loadedHome()
        val today = TodayDataUseCase(1, null)
        val week = WeekDataUseCase()
        today.initialize(scope, home)
        week.init(scope, home)
        withTimeout(10_000) { today.getTodayTasks().first { it != null } }
        withTimeout(10_000) { week.weekDataFlow.first { it != null } }
        // Kept to show that the update swaps in a new content object instead of changing the old
        // one.
        val before = today.getTodayTasks().value!![1].content

        // addMissionToVisited returns a Job; join waits for it, so the reads below see the new
        // list.
        today.addMissionToVisited(scope, 9002, 3, true).join()
        val after = today.getTodayTasks().value!![1].content as UserMission
        assertEquals(3, after.starCount)
        assertEquals(3, (after.mission as EpisodeMission).starCount)
        assertTrue(after.mission.finished)
        assertNotSame(before, after)
        // The stars also reach the shared lessonStore.
        assertTrue(BaseSubjectServiceApi.lessonStore.isStarredMission(9002))

        // Visiting only (no stars) finishes the week task without starring it.
        week.refreshWeek(scope, 9002)
        // refreshWeek is not joined, so the flow is awaited until the second task reports
        // finished.
        val task = withTimeout(10_000) {
            week.weekDataFlow.first { list -> list!![0].weekMissionVOS!![0].taskVOS!![1].userMissionVO!!.mission.finished }
        }!![0].weekMissionVOS!![0].taskVOS!![1]
        assertEquals(0, task.userMissionVO!!.starCount)
        // cardPosition is expected to take the week's dateStr.
        assertEquals("12.14-12.20", task.cardPosition)
        assertEquals(1, task.subject)
    }

    /** Marking a mission that already has stars visited (as a finished lesson does) keeps its stars in today's list. */
    @Test
    fun markingAStarredMissionVisitedKeepsItsStars() = runBlocking<Unit> {
        val home = loadedHome()
        val today = TodayDataUseCase(1, null)
        today.initialize(scope, home)
        val before = withTimeout(10_000) { today.getTodayTasks().first { it != null } }!![1].content as UserMission
        // The backend data already gives this card 3 stars before the visit.
        assertEquals(3, before.starCount)

        today.markMissionVisited(scope, 9002)
        // markMissionVisited is not joined, so the wait is for the card's content to be replaced
        // by a new object.
        val after = withTimeout(10_000) { today.getTodayTasks().first { it!![1].content !== before } }!![1].content as UserMission
        assertEquals(3, after.starCount)
        assertTrue(after.mission.finished)
    }

    @Test
    fun todayCardsAreReplacedOrDeletedOnlyByAKnownId() = runBlocking<Unit> {
        val home = loadedHome()
        val today = TodayDataUseCase(1, null)
        today.initialize(scope, home)
        withTimeout(10_000) { today.getTodayTasks().first { it != null } }

        // Unknown uniqIds change nothing for either update or delete, so all four cards stay.
        today.updateTodayByUniqId(scope, "no-such-card", UserMission(id = 1)).join()
        today.deleteTodayByUniqId(scope, "no-such-card").join()
        assertEquals(4, today.getTodayTasks().value!!.size)

        // A match replaces only that card's content; the uniqId order is kept.
        today.updateTodayByUniqId(scope, "today-1", UserMission(id = 42)).join()
        assertEquals(42, (today.getTodayTasks().value!![0].content as UserMission).id)
        today.deleteTodayByUniqId(scope, "today-2").join()
        assertEquals(listOf("today-1", "today-3", "today-4"), today.getTodayTasks().value!!.map { it.uniqId })

        // A refresh takes today's cards from the backend again.
        today.refreshToday(scope)
        // Waits for four cards again, with the first back at the backend's id 5001, which undoes
        // both local edits.
        withTimeout(10_000) { today.getTodayTasks().first { it!!.size == 4 && (it[0].content as UserMission).id == 5001 } }
    }
}
