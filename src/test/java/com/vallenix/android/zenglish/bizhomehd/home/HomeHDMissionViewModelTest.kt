/*
 * Checks that HomeHDMissionViewModel, built on the same three use cases as a loaded
 * HomeHDViewModel2, copies an episode report's stars and finished state into both today's and the
 * week's cards when a lesson is marked visited. The report is put into the episode store's cache
 * before the visit. A second visit, to a lesson without a report, must leave its card as loaded.
 */
package com.vallenix.android.zenglish.bizhomehd.home

import android.os.Looper
import androidx.lifecycle.viewModelScope
import com.vallenix.android.zebraenglish.episode.data.EpisodeReport
import com.vallenix.android.zebraenglish.lesson.data.UserMission
import com.vallenix.android.zenglish.bizhomehd.home.viewmodel.HomeHDMissionViewModel
import com.zebra.android.common.model.User
import com.zebra.biz.base.subject.BaseSubjectServiceApi
import com.zebra.service.account.AccountServiceApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.HomeHDMissionViewModelFactory
import unnamed.HomeHDViewModel2
import unnamed.SubjectViewModelFactory
import org.junit.Rule

/** The mission list's view model: a lesson the child came back from takes its stars from the episode report. */
@RunWith(RobolectricTestRunner::class)
class HomeHDMissionViewModelTest {

    @get:Rule
    val backendRule = BackendRule()

    @Before
    fun setUp() {
        AccountServiceApi.userLogic.trialUser = User(id = 100001)
    }

    @Test
    fun aVisitedLessonTakesItsReportsStarsInTodayAndWeekCards() {
        val page = SubjectViewModelFactory(1).create(HomeHDViewModel2::class.java)
        page.loadData(page.viewModelScope)
        // Both lists must exist before the mission view model is built, since its updates change
        // entries in them.
        waitFor { page.todayDataUseCase.getTodayTasks().value != null && page.weekDataUseCase.weekDataFlow.value != null }
        val vm = HomeHDMissionViewModelFactory(page.homeHDDataUseCase, page.weekDataUseCase, page.todayDataUseCase)
            .create(HomeHDMissionViewModel::class.java)
        // Cached before the visit, so the update can read 2 stars and finished for mission 9001.
        BaseSubjectServiceApi.episodeStore.getReportCache().put(EpisodeReport(1, 100001).apply {
            missionId = 9001
            starCount = 2
            isFinished = true
        })

        vm.addMissionToVisited(9001)
        // The report shows up in today's first card and in the first task of the first week.
        waitFor { (page.todayDataUseCase.getTodayTasks().value!![0].content as UserMission).mission.finished }
        assertEquals(2, (page.todayDataUseCase.getTodayTasks().value!![0].content as UserMission).starCount)
        waitFor {
            page.weekDataUseCase.weekDataFlow.value!![0].weekMissionVOS!![0].taskVOS!![0].userMissionVO!!.starCount == 2
        }
        // A lesson without a report keeps its cards as they were.
        vm.addMissionToVisited(9002)
        // Nothing is expected to change, so there is no condition to wait for: queued main looper
        // work runs, background work gets time, and the looper is idled again before the test
        // checks that the second card keeps the finished state and the 3 stars it loaded with.
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue((page.todayDataUseCase.getTodayTasks().value!![1].content as UserMission).mission.finished)
        assertEquals(3, (page.todayDataUseCase.getTodayTasks().value!![1].content as UserMission).starCount)
    }
}
