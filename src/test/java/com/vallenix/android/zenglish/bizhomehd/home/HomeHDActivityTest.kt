package com.vallenix.android.zenglish.bizhomehd.home

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.vallenix.android.zebraenglish.home.R
import com.alibaba.android.arouter.launcher.ARouter
import com.vallenix.android.zenglish.bizhomehd.home.activity.HomeHDActivity
import com.zebra.android.common.data.RecommendParams
import com.zebra.android.common.model.User
import com.zebra.service.account.AccountServiceApi
import com.zebra.service.upgrade.UpgradeServiceApi
import com.vallenix.android.zebraenglish.dialog.addon.UpgradeDialog
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import zalvolin.dialog.LessonPurchaseTipDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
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
    fun aRecommendedLessonShowsItsPurchaseTipOverHomeOnce() {
        startBackend().use {
            ARouter.openLog()
            AccountServiceApi.userLogic.loginUser = User(id = 100001, phone = "13800000000")
            val intent = Intent(RuntimeEnvironment.getApplication(), HomeHDActivity::class.java)
                .putExtra("recommend_card", RecommendParams(missionId = 5, lessonId = 7, jumpUrl = "zebraenglish://app/lesson/buyLesson7", text = "Unit 7 is waiting", subject = 1))
            val controller = Robolectric.buildActivity(HomeHDActivity::class.java, intent).setup()
            val fm = controller.get().supportFragmentManager
            val tip = { fm.findFragmentByTag(LessonPurchaseTipDialog::class.java.name) as LessonPurchaseTipDialog? }
            waitFor { tip()?.view != null }
            val texts = listOf(R.id.purchase_tip, R.id.purchase_button).map { tip()!!.requireView().findViewById<TextView>(it)!! }
            assertEquals("Unit 7 is waiting", texts[0].text.toString())
            texts[1].performClick()
            waitFor { tip() == null }
            // The purchase page is not in the build, so ARouter reports the path it was asked for.
            assertTrue(ShadowLog.getLogs().any { "/lesson/buyLesson7" in it.msg })
            // The intent's recommendation is used up: coming back to home shows no tip.
            controller.pause().resume()
            shadowOf(Looper.getMainLooper()).idle()
            assertNull(tip())
            controller.pause().stop().destroy()
        }
    }

    @Test
    fun aNewerVersionFoundByHomesCheckIsOfferedOnce() {
        startBackend().use { backend ->
            backend.announceVersion("9.9.9", false)
            val (controller, _) = openHomeMissions()
            val fm = controller.get().supportFragmentManager
            val upgrade = { fm.findFragmentByTag(UpgradeDialog::class.java.name) as UpgradeDialog? }
            waitFor { upgrade()?.dialog?.isShowing == true }
            assertFalse(upgrade()!!.isForceUpgrade())
            upgrade()!!.dialog!!.findViewById<TextView>(R.id.cancelTv)!!.performClick()
            waitFor { upgrade() == null }
            // Home checks again on each resume; the version already offered is not offered again.
            val checks = UpgradeServiceApi.upgradeHelper.version
            controller.pause().resume()
            waitFor { UpgradeServiceApi.upgradeHelper.version > checks }
            shadowOf(Looper.getMainLooper()).idle()
            assertNull(upgrade())
            controller.pause().stop().destroy()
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
}
