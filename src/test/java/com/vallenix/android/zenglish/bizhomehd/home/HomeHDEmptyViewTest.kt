/*
 * Checks when HomeHDEmptyViewUseCase reports true, the value the test reads as showing the empty
 * view, across login state, the version info and today's content. showsEmptyView sets the account
 * statics and wraps the data in a Source that never changes. It wires TodayDataUseCase and
 * WeekDataUseCase to that source on the shared background scope and waits for today's list. It
 * then resumes the use case through a hand-made lifecycle and polls its result while idling the
 * main looper. The file-level suppression lets the test compile against members Kotlin would
 * otherwise reject as not visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.vallenix.android.zenglish.bizhomehd.home

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.vallenix.android.zebraenglish.lesson.data.UserMission
import com.vallenix.android.zenglish.bizhomehd.home.data.HomeHDData
import com.vallenix.android.zenglish.bizhomehd.home.data.TodayTaskVO
import com.vallenix.android.zenglish.bizhomehd.home.usecase.HomeHDEmptyViewUseCase
import com.vallenix.android.zenglish.bizhomehd.home.usecase.TodayDataUseCase
import com.vallenix.android.zenglish.bizhomehd.home.usecase.WeekDataUseCase
import com.yuantiku.android.common.data.BaseData
import com.zebra.android.common.model.User
import com.zebra.android.common.model.VersionInfo
import com.zebra.service.account.AccountServiceApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.HomeDataSource
import unnamed.ResultWrapper

/** When the home page shows its empty view instead of the mission list. */
@RunWith(RobolectricTestRunner::class)
class HomeHDEmptyViewTest {

    /**
     * SupervisorJob keeps one failed child from cancelling the others. JUnit builds a new instance
     * per test method, so each test gets its own scope, which every showsEmptyView call in it
     * shares until tearDown cancels it.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @After
    fun tearDown() = scope.cancel()

    /**
     * Home data fixed at construction: loadData and loadMore do nothing, and the event flows are
     * fresh MutableSharedFlows that nothing emits into, so the use cases see exactly the given
     * data.
     */
    private class Source(data: HomeHDData) : HomeDataSource {
        private val state = MutableStateFlow<HomeHDData?>(data)
        override fun getHomeType() = 1
        override fun getHomeData(): StateFlow<HomeHDData?> = state
        override fun getCommandEvents(): SharedFlow<ResultWrapper<*>> = MutableSharedFlow()
        override fun getDialogEvents(): SharedFlow<ResultWrapper<*>> = MutableSharedFlow()
        override fun getNavigationEvents(): SharedFlow<Unit> = MutableSharedFlow()
        override fun isLoading(): StateFlow<Boolean> = MutableStateFlow(false)
        override fun loadData(coroutineScope: CoroutineScope) {}
        override fun loadMore(coroutineScope: CoroutineScope) {}
    }

    /**
     * Returns the use case's result, or null if nothing arrives before the deadline that both
     * waits share; logged out means loginUser is null, while trialUser is set either way.
     */
    private fun showsEmptyView(data: HomeHDData, loggedIn: Boolean): Boolean? {
        AccountServiceApi.userLogic.loginUser = if (loggedIn) User(id = 100002) else null
        AccountServiceApi.userLogic.trialUser = User(id = 100001)
        val source = Source(data)
        val today = TodayDataUseCase(1, null).also { it.initialize(scope, source) }
        val week = WeekDataUseCase().also { it.init(scope, source) }
        // Until today's list is taken from the home data, a null list counts as nothing to study;
        // the use case is built once it holds the data's list.
        val deadline = System.currentTimeMillis() + 60_000
        while (today.getTodayTasks().value == null && System.currentTimeMillis() < deadline) Thread.sleep(10)
        val useCase = HomeHDEmptyViewUseCase(source, today, week)
        // An observer that is never removed keeps result active, so a LiveData that only updates
        // while observed still fills its value.
        useCase.result.observeForever { }
        val owner = object : LifecycleOwner {
            // createUnsafe skips LifecycleRegistry's main-thread checks, since the state is set
            // from the test thread.
            override val lifecycle = LifecycleRegistry.createUnsafe(this)
        }
        owner.lifecycle.addObserver(useCase)
        // Moving straight to RESUMED dispatches ON_CREATE, ON_START and ON_RESUME to the use case,
        // in that order.
        owner.lifecycle.currentState = Lifecycle.State.RESUMED
        while (useCase.result.value == null && System.currentTimeMillis() < deadline) {
            // Idling runs the work posted to the main looper, where the result is set.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return useCase.result.value
    }

    private val lesson = TodayTaskVO<BaseData>(1, "today-1", UserMission(id = 5001))
    /**
     * With a minimum of 0.1 the app counts as current; the version info built from 99.0 below is
     * the old-app case.
     */
    private val current = VersionInfo(minVersion = "0.1")

    @Test
    fun emptyViewShowsForNoLoginAnOldAppOrNothingToStudy() {
        // The first case, logged in with a current app and a lesson, keeps the list; the next
        // three each change one of those three things and show the empty view.
        assertEquals(false, showsEmptyView(HomeHDData(versionInfoVO = current, todayTaskVOS = listOf(lesson)), loggedIn = true))
        assertEquals(true, showsEmptyView(HomeHDData(versionInfoVO = current, todayTaskVOS = listOf(lesson)), loggedIn = false))
        assertEquals(true, showsEmptyView(HomeHDData(versionInfoVO = VersionInfo("99.0"), todayTaskVOS = listOf(lesson)), loggedIn = true))
        assertEquals(true, showsEmptyView(HomeHDData(versionInfoVO = current, todayTaskVOS = emptyList()), loggedIn = true))
        // A class coming up counts as something to study even with no tasks.
        assertEquals(false, showsEmptyView(HomeHDData(versionInfoVO = current, todayTaskVOS = emptyList(), recentClassTimeDesc = "周三 19:00"), loggedIn = true))
    }
}
