/*
 * Loads home data from the test backend into today and week use cases that share one home use
 * case. It then checks that a mission refetch through HDTvMissionUseCase marks today's first card
 * finished with three stars and gives the first week task three stars too.
 */
package com.vallenix.android.zenglish.bizhomehd.home

import com.vallenix.android.zebraenglish.lesson.data.UserMission
import com.vallenix.android.zenglish.bizhomehd.home.usecase.HDTvMissionUseCase
import com.vallenix.android.zenglish.bizhomehd.home.usecase.HomeHDDataUseCase
import com.vallenix.android.zenglish.bizhomehd.home.usecase.TodayDataUseCase
import com.vallenix.android.zenglish.bizhomehd.home.usecase.WeekDataUseCase
import com.zebra.android.common.model.User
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
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.junit.Rule

/** After a TV class the home refetches the class's mission and puts it into today's and the week's cards. */
@RunWith(RobolectricTestRunner::class)
class HDTvMissionUseCaseTest {

    @get:Rule
    val backendRule = BackendRule()
    /**
     * SupervisorJob keeps one failing child from cancelling the others; the scope runs on Default
     * threads, so the test awaits results through flows with timeouts.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @Before
    fun setUp() {
        AccountServiceApi.userLogic.trialUser = User(id = 100001)
    }

    @After
    fun tearDown() {
        scope.cancel()
    }

    @Test
    fun theRefetchedMissionReplacesTodayAndWeekCards() = runBlocking<Unit> {
        val home = HomeHDDataUseCase(1)
        val today = TodayDataUseCase(1, null)
        val week = WeekDataUseCase()
        // Both use cases are attached to home before loadData runs; the test then waits for each
        // of them to publish a non-null list.
        today.initialize(scope, home)
        week.init(scope, home)
        home.loadData(scope)
        withTimeout(10_000) { today.getTodayTasks().first { it != null } }
        withTimeout(10_000) { week.weekDataFlow.first { it != null } }
        // The first today card starts unfinished, so the wait below can only succeed through the
        // refetch.
        assertFalse((today.getTodayTasks().value!![0].content as UserMission).mission.finished)

        // updateUserMission is an extension on CoroutineScope declared inside HDTvMissionUseCase,
        // hence the with block on a new instance.
        with(HDTvMissionUseCase(today, week)) { scope.updateUserMission(9001) }
        val card = withTimeout(10_000) { today.getTodayTasks().first { (it!![0].content as UserMission).mission.finished } }!![0]
        assertEquals(3, (card.content as UserMission).starCount)
        val task = withTimeout(10_000) { week.weekDataFlow.first { it!![0].weekMissionVOS!![0].taskVOS!![0].userMissionVO!!.starCount == 3 } }
        assertEquals("wt-1", task!![0].weekMissionVOS!![0].taskVOS!![0].uniqId)
    }
}
