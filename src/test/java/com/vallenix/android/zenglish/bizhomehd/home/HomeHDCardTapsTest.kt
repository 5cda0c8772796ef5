/*
 * Drives the HD home through Robolectric on a landscape tablet configuration. Each test edits the
 * JSON the backend rule serves, opens the home's mission fragment and waits for the matching card
 * holder to be bound and clickable. It then taps the holder and checks the activity it starts.
 * Holders are found by class simple name, searching through nested RecyclerViews. Started
 * activities are drained from the application shadow until one of the expected class appears.
 * Setup and teardown reset the stored rest-tip time and the current kid id, which are process-wide
 * state.
 */
package com.vallenix.android.zenglish.bizhomehd.home

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.google.gson.JsonParser
import com.tencent.mmkv.MMKV
import com.vallenix.android.zebraenglish.web.GeneralShareWebAppActivity
import com.vallenix.android.zenglish.bizhomehd.home.fragment.HomeHDHeaderFragment
import com.vallenix.android.zenglish.bizhomehd.home.fragment.HomeHDMissionFragment
import com.vallenix.android.zenglish.bizhomehd.home.fragment.HomeHDWrapperFragment
import com.vallenix.android.zenglish.bizhomehd.home.view.HDMissionNoticeView
import com.zebra.service.account.AccountServiceApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import rentedor.activity.StageExamActivity
import unnamed.ViewIdRes
import unnamed.RestTipConfirmDialog
import java.time.Duration
import java.util.Calendar

/** Taps on the home's cards and header as a logged-in child makes them, on home data of the local backend. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
class HomeHDCardTapsTest {

    /**
     * Each test edits backendRule.backend.data() before calling openHomeMissions, so the home's
     * requests are answered from the edited JSON.
     */
    @get:Rule
    val backendRule = BackendRule()

    /**
     * A getter, so each use reads the current application instead of one captured when the test
     * instance was built.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AccountServiceApi.userLogic.updateProfile(null)
        // A tip shown just now: a tap at night goes on to its card (the rest tip's test sets its own window and interval).
        MMKV.defaultMMKV().encode("key_latest_show_rest_tip_time", System.currentTimeMillis())
    }

    @After
    fun forgetTheSwitch() {
        // currentKidId is process-wide; the child-switch test sets it to 2002, and resetting it to
        // 0 keeps that value out of the next test.
        AccountServiceApi.changeKidHelper.currentKidId = 0
    }

    /** Puts a card among the today tasks of the home data (first page and today's own request). */
    private fun addTodayCard(json: String) {
        // The same parsed element is added to both arrays, so the first page's hdData and the
        // todayTasks list carry an identical card.
        val card = JsonParser.parseString(json)
        val home = backendRule.backend.data().getAsJsonObject("home")
        home.getAsJsonObject("hdData").getAsJsonArray("todayTaskVOS").add(card)
        home.getAsJsonArray("todayTasks").add(card)
    }

    private fun oneToNCard(startTime: Long) = """{"type": 2, "uniqId": "today-1vn", "content": {"roomId": 12, "subject": 1,
        "status": 1, "startTime": $startTime, "jumpUrl": "native://webCommon?url=https%3A%2F%2Flive.example%2Froom%2F12"}}"""

    /** The first bound card holder (one taking taps) of the list or its nested rows whose class has that name. */
    private fun HomeHDMissionFragment.holder(name: String): RecyclerView.ViewHolder? {
        // Depth-first search: a RecyclerView's own children are checked as holders first, then
        // every ViewGroup child, including those same children, is searched for nested lists.
        fun find(view: View): RecyclerView.ViewHolder? {
            if (view is RecyclerView) {
                for (i in 0 until view.childCount) {
                    // hasOnClickListeners skips holders that are bound but not yet wired for taps,
                    // so a click right after the wait reaches a listener.
                    view.getChildViewHolder(view.getChildAt(i)).takeIf { it.javaClass.simpleName == name && it.itemView.hasOnClickListeners() }?.let { return it }
                }
            }
            if (view is ViewGroup) {
                for (i in 0 until view.childCount) find(view.getChildAt(i))?.let { return it }
            }
            return null
        }
        return find(binding.recyclerView)
    }

    /**
     * Pops started intents from the shadow application until one matches. nextStartedActivity
     * returns null once the queue is empty, which ends the sequence. Intents that do not match are
     * popped along the way and lost.
     */
    private fun startedActivity(className: String): Intent? =
        generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == className }

    private fun awaitStarted(className: String): Intent {
        var found: Intent? = null
        // found keeps the first match, because a second call would pop past it; waitOn keeps the
        // looper moving while the start is pending.
        waitOn { found = found ?: startedActivity(className); found != null }
        return found!!
    }

    /** Runs the main looper with its clock going on (the list rebuilds 200 ms after its data) until [condition] holds. */
    private fun waitOn(condition: () -> Boolean) = waitFor {
        // Advancing the clock 50 ms per check lets the 200 ms delayed rebuild run after about four
        // checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        condition()
    }

    @Test
    fun aOneToNCardIsLaidOutInTheListAndEntersItsRoom() {
        // The room starts two minutes ahead, unlike the live-animation test, whose room started a
        // minute ago.
        addTodayCard(oneToNCard(System.currentTimeMillis() + 2 * 60 * 1000L))
        val (controller, missions) = openHomeMissions()
        waitOn { missions.holder("HDTodayOneToNCardViewHolder") != null }
        // The holder is looked up again for the click instead of being kept from the wait.
        missions.holder("HDTodayOneToNCardViewHolder")!!.itemView.performClick()
        val room = awaitStarted(GeneralShareWebAppActivity::class.java.name)
        assertEquals("https://live.example/room/12", room.getStringExtra(GeneralShareWebAppActivity.EXTRA_URL))
        controller.pause().stop().destroy()
    }

    @Test
    fun oneToNClassesInProgressShowTheirLiveAnimationTodayAndThisWeek() {
        // Today: a room whose start time has passed; this week: a parent 1v1 class in progress.
        addTodayCard(oneToNCard(System.currentTimeMillis() - 60 * 1000L))
        // Appends to the first week's first mission group a type 34 task with liveStatus 2, whose
        // mission is a 1v1 class with its own room jumpUrl.
        backendRule.backend.data().getAsJsonObject("home").getAsJsonObject("hdData").getAsJsonObject("weekDataVOResult")
            .getAsJsonArray("list")[0].asJsonObject.getAsJsonArray("weekMissionVOS")[0].asJsonObject.getAsJsonArray("taskVOS")
            .add(JsonParser.parseString("""{"uniqId": "wt-live", "dayNum": 4, "name": "Parents class", "status": 1, "type": 34,
                "subject": 1, "userMissionVO": {"id": 5010, "mission": {"id": 9010, "type": 28, "subject": 1, "name": "1v1 class",
                "skyRoomId": 8, "liveStatus": 2, "jumpUrl": "native://webCommon?url=https%3A%2F%2Flive.example%2Froom%2F8"}}}"""))
        val (controller, missions) = openHomeMissions()
        // The Lottie view on a holder's card, or null while that holder is not yet bound.
        fun live(holder: String, id: Int) = missions.holder(holder)?.itemView?.findViewById<LottieAnimationView>(id)
        waitOn {
            // A non-null composition means the animation has loaded, on both the today and the
            // week card; only the today one is then checked as shown.
            live("HDTodayOneToNCardViewHolder", ViewIdRes.hd_1vn_card_time_info_left_lottie)?.composition != null &&
                live("HDWeekOneToOneCardViewHolder", ViewIdRes.hd_1v1_card_time_info_left_lottie)?.composition != null
        }
        assertTrue(live("HDTodayOneToNCardViewHolder", ViewIdRes.hd_1vn_card_time_info_left_lottie)!!.isShown)
        controller.pause().stop().destroy()
    }

    @Test
    fun aTapInTheRestWindowShowsTheTipAndItsConfirmEntersTheRoom() {
        addTodayCard(oneToNCard(System.currentTimeMillis() + 2 * 60 * 1000L))
        // A rest window around now (the program's clock, as the rest tip reads it), tipping at every tap.
        val hour = Calendar.getInstance().apply { timeInMillis = System.currentTimeMillis() }.get(Calendar.HOUR_OF_DAY)
        val restTime = backendRule.backend.data().getAsJsonObject("home").getAsJsonObject("hdData").getAsJsonObject("nightRestReminderTime")
        restTime.addProperty("startTime", "%02d:00".format((hour + 23) % 24))
        restTime.addProperty("endTime", "%02d:00".format((hour + 1) % 24))
        restTime.addProperty("interval", 0)
        MMKV.defaultMMKV().encode("key_latest_show_rest_tip_time", -1L)
        val (controller, missions) = openHomeMissions()
        waitOn { missions.holder("HDTodayOneToNCardViewHolder") != null }
        // Taken before the click, so the check below can show the tap stored a new rest-tip time.
        val tapped = System.currentTimeMillis()
        missions.holder("HDTodayOneToNCardViewHolder")!!.itemView.performClick()

        // The tip is looked up in the manager that holds the mission fragment.
        val fm = missions.parentFragmentManager
        waitFor { (fm.findFragmentByTag("RestTipConfirmDialog") as RestTipConfirmDialog?)?.dialog?.isShowing == true }
        val tip = fm.findFragmentByTag("RestTipConfirmDialog") as RestTipConfirmDialog
        assertEquals("该休息啦", tip.getTitle2())
        assertTrue(MMKV.defaultMMKV().decodeLong("key_latest_show_rest_tip_time") >= tapped)
        // The room waits for the tip's answer.
        assertNull(startedActivity(GeneralShareWebAppActivity::class.java.name))
        (tip.dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The room starts only after the positive button, with the same decoded URL as a tap
        // outside the window.
        val room = awaitStarted(GeneralShareWebAppActivity::class.java.name)
        assertEquals("https://live.example/room/12", room.getStringExtra(GeneralShareWebAppActivity.EXTRA_URL))
        controller.pause().stop().destroy()
    }

    @Test
    fun aUnitExamCardOpensTheStageExamThroughTheExamServicesPage() {
        // A type 15 card; the test expects its unitExam examId 6106 as a long extra and its
        // mission id 9106 as an int extra of the started StageExamActivity.
        addTodayCard("""{"type": 15, "uniqId": "today-exam", "content": {"id": 5106, "uniqId": "um-5106", "date": "2026-12-15",
            "subject": 1, "mission": {"id": 9106, "type": 6, "subject": 1, "name": "Stage 3 exam", "imageUrl": "", "hdImageUrl": "",
            "unitExam": {"examId": 6106, "subject": 1, "startTime": 0, "endTime": 4102444800000}}}}""")
        val (controller, missions) = openHomeMissions()
        waitOn { missions.holder("HDTodayExamCardViewHolder") != null }
        missions.holder("HDTodayExamCardViewHolder")!!.itemView.performClick()
        val exam = awaitStarted(StageExamActivity::class.java.name)
        // Defaults of 0 make a missing extra fail the equality check instead of throwing.
        assertEquals(6106L, exam.getLongExtra("exam_id", 0))
        assertEquals(9106, exam.getIntExtra("mission_id", 0))
        controller.pause().stop().destroy()
    }

    @Test
    fun theNoticeRowOpensItsWebPage() {
        val (controller, missions) = openHomeMissions()
        lateinit var notice: View
        // The notice is captured inside the wait, so the view clicked is the one that passed the
        // shown and clickable check.
        waitOn { findNotice(missions.binding.recyclerView)?.also { notice = it } != null }
        notice.performClick()
        val page = awaitStarted(GeneralShareWebAppActivity::class.java.name)
        assertEquals("https://conan.example/notice/7", page.getStringExtra(GeneralShareWebAppActivity.EXTRA_URL))
        controller.pause().stop().destroy()
    }

    /**
     * Depth-first search for a notice row that is on screen and clickable; any other leaf ends its
     * branch with null.
     */
    private fun findNotice(view: View): View? = when (view) {
        is HDMissionNoticeView -> view.takeIf { it.isShown && it.hasOnClickListeners() }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findNotice(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun aSwitchToAnotherChildMakesItTheCurrentUserOfTheHeaderAndHome() {
        val (controller, _) = openHomeMissions()
        val home = controller.get()
        // Resolves the header anew on each call: the wrapper by tag, its current page if added,
        // then the first HomeHDHeaderFragment that has a view.
        fun header() = (home.supportFragmentManager.findFragmentByTag("HomeHDWrapperFragment") as HomeHDWrapperFragment?)
            ?.currentFragment?.takeIf { it.isAdded }?.childFragmentManager?.fragments?.filterIsInstance<HomeHDHeaderFragment>()?.firstOrNull { it.view != null }
        waitFor { header()?.binding?.tvName?.text?.toString() == "Mia" }
        // Kept to prove the switch rebuilt the header: the wait below needs a different instance,
        // not just new text.
        val before = header()

        // Asks for child 2002; afterwards both the user id and the current kid id are expected to
        // be 2002.
        AccountServiceApi.changeKidHelper.changeRequests().request(2002)
        waitFor { header().let { it != null && it !== before && it.binding.tvName.text.toString() == "Leo" } }
        assertEquals(2002, AccountServiceApi.userLogic.userId)
        assertEquals(2002, AccountServiceApi.changeKidHelper.currentKidId)
        controller.pause().stop().destroy()
    }
}
