package com.vallenix.android.zenglish.bizhomehd.home

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.vallenix.android.zenglish.bizhomehd.home.activity.HomeHDActivity
import com.zebra.android.common.data.RecommendParams
import com.zebra.android.common.model.User
import com.zebra.service.account.AccountServiceApi
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import zalvolin.dialog.LessonPurchaseTipDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The HD home as the start opens it: the wrapper, the subject page and its mission list built from the backend's home data. */
@RunWith(RobolectricTestRunner::class)
class HomeHDActivityTest {

    @Test
    @Config(qualifiers = "w1280dp-h800dp-land")
    fun homeShowsTheSubjectPageWithTheBackendsMissions() {
        val backend = startBackend()
        try {
            val (controller, missions) = openHomeMissions()
            waitFor { missions.viewModel.todayDataUseCase.getTodayTasks().value != null }
            // the backend's four today cards, and the rows the list builds from them and the week
            assertEquals(4, missions.viewModel.todayDataUseCase.getTodayTasks().value!!.size)
            waitFor { (missions.binding.recyclerView.adapter?.itemCount ?: 0) > 0 }
            // the empty-state decision settles once home, today and week data have all arrived
            waitFor { missions.binding.recyclerView.isShown }
            // the cards are laid out and drawn below the header, not squeezed to nothing
            waitFor { missions.binding.recyclerView.childCount > 0 }
            assertTrue(missions.binding.recyclerView.getChildAt(0).height > 0)
            assertFalse(missions.binding.emptyFragment.isShown)
            // its fragments' broadcast receivers go with it
            controller.pause().stop().destroy()
        } finally {
            backend.close()
        }
    }

    @Test
    fun backAsksFirstAndASecondBackWithinTwoSecondsLeavesTheTask() {
        val backend = startBackend()
        try {
            val (controller, _) = openHomeMissions()
            val home = controller.get()
            home.onBackPressed()
            assertEquals("再按一次退出ZebraEnglish", ShadowToast.getTextOfLatestToast())
            // after two seconds the first press no longer counts
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            home.onBackPressed()
            assertFalse(shadowOf(home).isTaskMovedToBack)
            home.onBackPressed()
            assertTrue(shadowOf(home).isTaskMovedToBack)
            controller.pause().stop().destroy()
        } finally {
            backend.close()
        }
    }

    @Test
    fun aLaunchRecommendingALessonOffersItsPurchaseOverTheHome() {
        val backend = startBackend()
        try {
            AccountServiceApi.userLogic.loginUser = User(id = 100001, phone = "13800000000")
            val intent = Intent(RuntimeEnvironment.getApplication(), HomeHDActivity::class.java)
                .putExtra("recommend_card", RecommendParams(missionId = 9001, lessonId = 7, text = "解锁第7课", subject = 1))
            val controller = Robolectric.buildActivity(HomeHDActivity::class.java, intent).setup()
            shadowOf(Looper.getMainLooper()).idle()
            val fm = controller.get().supportFragmentManager
            val tip = fm.findFragmentByTag(LessonPurchaseTipDialog::class.java.name) as LessonPurchaseTipDialog
            assertEquals("解锁第7课", tip.requireView().findViewById<TextView>(com.vallenix.android.zebraenglish.home.R.id.purchase_tip)!!.text.toString())
            // shown once: a later resume does not offer it again
            tip.dismissNow()
            controller.pause().resume()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(null, fm.findFragmentByTag(LessonPurchaseTipDialog::class.java.name))
            controller.pause().stop().destroy()
        } finally {
            backend.close()
        }
    }
}
