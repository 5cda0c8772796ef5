/*
 * Checks HomeHDViewModel2 for subject 1: loadData with backendRule's data fills today's task list
 * and the week list, and onResume refreshes the cards that asked for it. loadedViewModel builds
 * the view model through SubjectViewModelFactory and starts the load in its own viewModelScope. It
 * then waits until both lists are non-null, so each test starts from loaded cards.
 */
package com.vallenix.android.zenglish.bizhomehd.home

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.viewModelScope
import com.vallenix.android.zebraenglish.lesson.data.UserMission
import com.vallenix.android.zenglish.bizhomehd.home.data.OralEntrance
import com.zebra.android.common.model.User
import com.zebra.service.account.AccountServiceApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.HomeHDViewModel2
import unnamed.SubjectViewModelFactory
import org.junit.Rule

/** The home page's view model of one subject: its load feeds today's and the week's cards; a resume refreshes cards. */
@RunWith(RobolectricTestRunner::class)
class HomeHDPageViewModelTest {

    @get:Rule
    val backendRule = BackendRule()

    @Before
    fun setUp() {
        AccountServiceApi.userLogic.trialUser = User(id = 100001)
    }

    private fun loadedViewModel(): HomeHDViewModel2 =
        SubjectViewModelFactory(1).create(HomeHDViewModel2::class.java).also { vm ->
            vm.loadData(vm.viewModelScope)
            waitFor { vm.todayDataUseCase.getTodayTasks().value != null && vm.weekDataUseCase.weekDataFlow.value != null }
        }

    @Test
    fun theSubjectsPageLoadsTodayAndWeekCards() {
        val vm = loadedViewModel()
        assertEquals(1, vm.homeHDDataUseCase.subject)
        // Today's cards keep the order of the loaded data.
        assertEquals(listOf("today-1", "today-2", "today-3", "today-4"), vm.todayDataUseCase.getTodayTasks().value!!.map { it.uniqId })
        // single() also fails if the week list holds more or fewer than one week.
        assertEquals("12.14-12.20", vm.weekDataUseCase.weekDataFlow.value!!.single().dateStr)
    }

    @Test
    fun aResumeRefetchesTheLeftWebCardAndTheAiOralEntrance() {
        val vm = loadedViewModel()
        // The owner is moved to RESUMED and passed to onResume directly; the view model is not
        // added as its observer.
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override val lifecycle: Lifecycle get() = registry
        }
        owner.registry.currentState = Lifecycle.State.RESUMED
        // The lesson card opened a web page; the refetch waits for the page to come back.
        vm.commonH5CardRefreshUseCase.updateCommonH5Mission(vm.viewModelScope, "today-1", 9001)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse((vm.todayDataUseCase.getTodayTasks().value!![0].content as UserMission).mission.finished)

        // The resume refetches the marked card and the oral entrance at index 2, while card 1
        // stays a UserMission.
        vm.onResume(owner)
        waitFor { (vm.todayDataUseCase.getTodayTasks().value!![0].content as UserMission).mission.finished }
        assertEquals(3, (vm.todayDataUseCase.getTodayTasks().value!![0].content as UserMission).starCount)
        waitFor { (vm.todayDataUseCase.getTodayTasks().value!![2].content as OralEntrance).bottomText == "今天练过了" }
        assertFalse((vm.todayDataUseCase.getTodayTasks().value!![2].content as OralEntrance).hasNewContent)
        assertTrue(vm.todayDataUseCase.getTodayTasks().value!![1].content is UserMission)
    }
}
