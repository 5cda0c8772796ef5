package com.vallenix.android.zenglish.bizhomehd.home

import android.os.Looper
import androidx.lifecycle.viewModelScope
import com.vallenix.android.zenglish.bizhomehd.home.viewmodel.HDRestTipViewModel
import com.zebra.android.common.model.User
import com.zebra.service.account.AccountServiceApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.HDRestTipViewModelFactory
import unnamed.HomeHDViewModel2
import unnamed.SubjectViewModelFactory
import org.junit.Rule

/** The home's rest tip takes the night rest time of the loaded home data; without one a card's action runs at once. */
@RunWith(RobolectricTestRunner::class)
class HDRestTipViewModelTest {

    @get:Rule
    val backendRule = BackendRule()

    @Before
    fun setUp() {
        AccountServiceApi.userLogic.trialUser = User(id = 100001)
    }

    @Test
    fun theRestTipFollowsTheHomesNightRestTime() {
        val page = SubjectViewModelFactory(1).create(HomeHDViewModel2::class.java)
        val restTip = HDRestTipViewModelFactory(page.homeHDDataUseCase).create(HDRestTipViewModel::class.java)
        // Before the home data comes there is no rest time, so a card's action runs straight away.
        var opened = false
        restTip.withRestTipDialog { opened = true }
        waitFor { opened }

        page.loadData(page.viewModelScope)
        waitFor { restTip.restTipStateFlow.value != null }
        val time = restTip.restTipStateFlow.value!!
        assertEquals("21:30", time.startTime)
        assertEquals("06:00", time.endTime)
        assertEquals(2L, time.interval)
        assertTrue(opened)
    }
}
