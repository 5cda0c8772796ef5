/*
 * Checks under Robolectric what the mission list's card holders show and do in each state their
 * data can be in. The states covered are exams before, near and after their start, locked and open
 * days, finished and unfinished missions, and parent live classes. Holders are made through each
 * binder's createViewHolder, bound with a TodayTaskVO or WeekTaskVo, then read through their view
 * bindings or tapped. A tap's outcome is read as the next started activity, a shown dialog
 * fragment or the latest toast. Several tests bind one holder twice, which checks that the second
 * bind clears what the first one set.
 */
package com.vallenix.android.zenglish.bizhomehd.home.view.card

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import android.widget.FrameLayout
import com.google.gson.Gson
import com.vallenix.android.unitexam.data.UnitExamInfo
import com.vallenix.android.zebraenglish.lesson.data.ExamMission
import com.vallenix.android.zebraenglish.lesson.data.LockedMission
import com.vallenix.android.zebraenglish.lesson.data.Mission
import com.vallenix.android.zebraenglish.lesson.data.UnitExamMission
import com.vallenix.android.zebraenglish.lesson.data.UserMission
import com.vallenix.android.zebraenglish.newepisode.cover.EpisodeCoverActivity
import com.vallenix.android.zebraenglish.playground.data.PlaygroundInfo
import com.vallenix.android.zebraenglish.web.GeneralShareWebAppActivity
import com.vallenix.android.zebraenglish.zebralifeycle.activitylifecycle.ActivityStack
import com.vallenix.android.zenglish.bizhomehd.home.view.card.oneToN.HDWeekOneToNCardViewHolder
import com.vallenix.android.zenglish.bizhomehd.home.view.card.oneToN.HDWeekOneToOneCardViewHolder
import com.vallenix.android.zenglish.bizhomehd.home.data.TodayTaskVO
import com.vallenix.android.zenglish.bizhomehd.home.data.WeekTaskVo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.CardViewHolderRegistry
import unnamed.DateTimeUtils
import zalvolin.dialog.LessonPurchaseTipDialog

/** The mission list's cards, made and bound by their binders: what each shows for its state. */
@RunWith(RobolectricTestRunner::class)
class HDMissionCardsTest {
    /**
     * This is a getter, so each use makes a fresh FrameLayout parent on the application context,
     * and holders made with it sit in no activity.
     */
    private val parent get() = FrameLayout(RuntimeEnvironment.getApplication())

    /**
     * Builds an exam card whose exam starts startsIn ms from now, where a negative value means it
     * has already started. It renders the status directly, without binding a task.
     */
    private fun todayExamTitle(startsIn: Long): HDTodayExamCardViewHolder {
        val holder = HDTodayExamCardViewHolder.createViewHolder(parent) as HDTodayExamCardViewHolder
        // Status 1 is no ended state: the card reads the exam's start against the clock.
        holder.examInfo = UnitExamInfo(examId = 5, status = 1, startTime = System.currentTimeMillis() + startsIn)
        holder.renderStatus()
        return holder
    }

    @Test
    fun todayExamCardCountsDownItsLastFiveMinutes() {
        // An hour away is 3,600,000 ms, outside the last five minutes. The title keeps its plain
        // start wording and the ready mark stays gone.
        val later = todayExamTitle(60 * 60 * 1000L)
        assertTrue(later.binding.tvTitle.text.toString().endsWith("开始"))
        assertEquals(View.GONE, later.binding.ivReady.visibility)

        // 120,500 ms is inside the last five minutes (300,000 ms). The title therefore counts down
        // as 02:00 and the ready mark appears.
        val soon = todayExamTitle(2 * 60 * 1000L + 500)
        assertEquals("即将开始 02:00", soon.binding.tvTitle.text.toString())
        assertEquals(View.VISIBLE, soon.binding.ivReady.visibility)

        // A start one second in the past puts the card in its running state, with the in-class
        // animation shown.
        val started = todayExamTitle(-1000L)
        assertEquals("测评中", started.binding.tvTitle.text.toString())
        assertEquals(View.VISIBLE, started.binding.lottieInClass.visibility)
    }

    /**
     * Wraps the exam in a UnitExamMission and binds it as an open type 15 week task, so the card's
     * date text and button come from the exam's start time.
     */
    private fun weekExam(exam: UnitExamInfo): HDWeekExamCardViewHolder {
        val holder = HDWeekExamCardViewHolder.createViewHolder(parent)
        val mission = UnitExamMission().apply { id = 40; unitExam = exam }
        HDWeekExamCardViewHolder.bind(holder, WeekTaskVo(dayNum = 2, name = "Unit 3 test", status = WeekTaskVo.STATUS_OPEN,
            type = 15, userMissionVO = UserMission(id = 4, mission = mission), subject = 1))
        return holder
    }

    @Test
    fun weekExamCardOffersTheExamOnlyOnItsDay() {
        // 7 * 24 * 3600 * 1000 = 604,800,000 ms, one week ahead.
        val nextWeek = System.currentTimeMillis() + 7 * 24 * 3600 * 1000L
        val future = weekExam(UnitExamInfo(examId = 6, status = 1, startTime = nextWeek)).binding
        assertEquals(DateTimeUtils.formatDate(nextWeek), future.bottomText.text.toString())
        // INVISIBLE hides the button but, unlike GONE, keeps its space in the layout.
        assertEquals(View.INVISIBLE, future.bottomBtn.visibility)

        // An exam that started a second ago is on its day, so the button shows with its go-finish
        // text.
        val open = weekExam(UnitExamInfo(examId = 6, status = 1, startTime = System.currentTimeMillis() - 1000)).binding
        assertEquals("去完成", open.bottomBtn.text.toString())
        assertEquals(View.VISIBLE, open.bottomBtn.visibility)
    }

    @Test
    fun todayMissionCardCoversANewPayLockedMissionAndOffersItsPurchase() {
        // A real activity is needed because the purchase tip is a dialog fragment shown through
        // its supportFragmentManager.
        val activity = Robolectric.setupActivity(AppCompatActivity::class.java)
        val holder = HDTodayMissionCardViewHolder.createViewHolder(FrameLayout(activity)) as HDTodayMissionCardViewHolder
        // dialogType NEW_PAY together with dialogText marks the lesson as pay-locked, which puts
        // the locked cover over the card.
        val locked = LockedMission().apply { id = 9; type = 8; name = "Lesson 9"; dialogType = "NEW_PAY"; dialogText = "Buy lesson 9" }
        HDTodayMissionCardViewHolder.bind(holder, TodayTaskVO(type = 8, content = UserMission(id = 1, mission = locked)))
        assertEquals(View.VISIBLE, holder.binding.lockedCover.root.visibility)
        // Tapping the locked card offers the lesson's purchase instead of opening it.
        holder.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.findFragmentByTag(LessonPurchaseTipDialog::class.java.name) != null)
        // null here means the tap started no activity at all.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)

        // Rebinding the same holder with an unlocked, finished UE mission checks two things. A
        // bind clears the earlier lock cover, and a UE mission shows its finished mark instead of
        // its three stars.
        val ue = Mission().apply { id = 10; name = "UE lesson"; isUEMission = true; finished = true }
        HDTodayMissionCardViewHolder.bind(holder, TodayTaskVO(type = 1, content = UserMission(id = 2, mission = ue, starCount = 3)))
        assertEquals(View.GONE, holder.binding.lockedCover.root.visibility)
        assertEquals(View.GONE, holder.binding.starView.visibility)
        assertEquals(View.VISIBLE, holder.binding.ivFinished.visibility)
    }

    @Test
    fun weekMissionCardShowsALockedDayOrItsButton() {
        val holder = HDWeekMissionCardViewHolder.createViewHolder(parent) as HDWeekMissionCardViewHolder
        // A locked task's desc goes into the bottom text under the lock layer. The open task's
        // desc, bound next, becomes the button label instead.
        HDWeekMissionCardViewHolder.bind(holder, WeekTaskVo(dayNum = 4, name = "Lesson 4", desc = "周四开放",
            status = WeekTaskVo.STATUS_LOCKED, type = 1, userMissionVO = UserMission(id = 1, mission = Mission()), subject = 1))
        assertEquals(View.VISIBLE, holder.binding.layoutLock.visibility)
        assertEquals("周四开放", holder.binding.bottomText.text.toString())

        HDWeekMissionCardViewHolder.bind(holder, WeekTaskVo(dayNum = 4, name = "Lesson 4", desc = "去学习",
            status = WeekTaskVo.STATUS_OPEN, type = 1, userMissionVO = UserMission(id = 1, mission = Mission()), subject = 1))
        assertEquals(View.GONE, holder.binding.layoutLock.visibility)
        assertEquals("去学习", holder.binding.bottomBtn.text.toString())
    }

    @Test
    fun liteExamCardTellsWhetherItIsDone() {
        // With no starCount the exam reads as unfinished. Rebinding with starCount 2 reads as
        // finished, while mission.finished is left unset both times.
        val holder = HDTodayExamMissionCardViewHolder.createViewHolder(parent)
        val exam = ExamMission().apply { id = 22; type = 22; lessonInfo = "学习测评" }
        HDTodayExamMissionCardViewHolder.bind(holder, TodayTaskVO(type = 22, content = UserMission(id = 1, mission = exam)))
        assertEquals("未完成", holder.binding.tvTitle.text.toString())
        HDTodayExamMissionCardViewHolder.bind(holder, TodayTaskVO(type = 22, content = UserMission(id = 1, mission = exam, starCount = 2)))
        assertEquals("已完成", holder.binding.tvTitle.text.toString())
    }

    @Test
    fun playgroundCardNamesTheDaysItIsOpen() {
        val holder = HDTodayPlaygroundViewHolder.createViewHolder(parent) as HDTodayPlaygroundViewHolder
        // A PlaygroundInfo with a TimeConfig gets a title naming its open days, compared as a
        // literal string.
        val info = PlaygroundInfo(semesterId = 3, timeConfig = PlaygroundInfo.TimeConfig(6, 9.0, 0, 20.5))
        HDTodayPlaygroundViewHolder.bind(holder, TodayTaskVO(type = 21, content = info))
        assertEquals("周六至周日开放", holder.binding.tvTitle.text.toString())
        // A playground without opening times names no days.
        HDTodayPlaygroundViewHolder.bind(holder, TodayTaskVO(type = 21, content = PlaygroundInfo(semesterId = 3)))
        assertEquals("", holder.binding.tvTitle.text.toString())
    }

    /** A parent live class as the server sends it in a week task: mission type 28 reads as a ParentLiveMission. */
    private fun parentLiveTask(type: Int, status: Int, mission: String) = WeekTaskVo(dayNum = 3, name = "Parents class",
        status = status, type = type, userMissionVO = Gson().fromJson("""{"id":6,"mission":$mission}""", UserMission::class.java), subject = 1)

    /**
     * Asserts that the next started activity is the share web page and returns the URL it was
     * given. If nothing started, reading its component throws a NullPointerException.
     */
    private fun openedWebUrl(): String? {
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(GeneralShareWebAppActivity::class.java.name, started.component?.className)
        return started.getStringExtra(GeneralShareWebAppActivity.EXTRA_URL)
    }

    @Test
    fun weekOneToNCardOpensAFinishedClassesReplayButNotALockedClass() {
        // Pages other tests left would start the page instead of the application.
        ActivityStack.activities.clear()
        // Type 11 is looked up in the registry, so the test also fails if no binder is registered
        // for it.
        val binder = CardViewHolderRegistry.weekCards[11]!!
        val holder = binder.createViewHolder(parent) as HDWeekOneToNCardViewHolder
        // The replay link has spaces at both ends and wraps a percent-encoded URL. The opened page
        // is expected to get it trimmed and decoded.
        val replay = " native://webCommon?url=https%3A%2F%2Flive.example%2Freplay%2F7 "
        binder.bind(holder, parentLiveTask(11, WeekTaskVo.STATUS_FINISH, """{"type":28,"finished":true,"roomId":7,"jumpUrl":"$replay"}"""))
        assertEquals("查看回放", holder.binding.bottomText.text.toString())
        assertEquals(View.GONE, holder.binding.bottomBtn.visibility)
        // A finished class opens its replay on tap even though no button is shown.
        holder.itemView.performClick()
        assertEquals("https://live.example/replay/7", openedWebUrl())

        // A locked class with the same link answers a tap with a toast instead.
        binder.bind(holder, parentLiveTask(11, WeekTaskVo.STATUS_LOCKED, """{"type":28,"jumpUrl":"$replay"}"""))
        holder.itemView.performClick()
        assertEquals("还未到开始时间", ShadowToast.getTextOfLatestToast())
        // openedWebUrl already took the replay start off the queue, so null here shows that the
        // locked tap started nothing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun weekOneToOneCardShowsALiveRoomAndEntersIt() {
        ActivityStack.activities.clear()
        // Type 34 maps to the one-to-one binder. A liveStatus of 2 is expected to read as live in
        // the time text.
        val binder = CardViewHolderRegistry.weekCards[34]!!
        val holder = binder.createViewHolder(parent) as HDWeekOneToOneCardViewHolder
        binder.bind(holder, parentLiveTask(34, WeekTaskVo.STATUS_OPEN, """{"type":28,"name":"1v1 class","skyRoomId":8,"liveStatus":2,
            "jumpUrl":"native://webCommon?url=https%3A%2F%2Flive.example%2Froom%2F8"}"""))
        assertEquals("1v1 class", holder.binding.tvTitle.text.toString())
        assertEquals("直播中", holder.binding.hd1v1CardTimeText.text.toString())
        holder.itemView.performClick()
        assertEquals("https://live.example/room/8", openedWebUrl())
    }

    /** The card's tap as the mission cover page it started: its mission id. */
    private fun tapOpensCoverOf(card: View): Int {
        ActivityStack.activities.clear()
        card.performClick()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(EpisodeCoverActivity::class.java.name, started.component?.className)
        return started.getIntExtra("mission_id", -1)
    }

    /**
     * Makes a today card of the given type through the registry's binder and returns the bound
     * view.
     */
    private fun todayCard(type: Int, content: UserMission): View {
        val binder = CardViewHolderRegistry.todayCards[type]!!
        return binder.createViewHolder(parent).also { binder.bind(it, TodayTaskVO(type = type, content = content)) }.itemView
    }

    @Test
    fun levelTestCardOffersItsReportOnceTakenAndOpensTheTest() {
        // The user mission's id 34 and the mission's id 12 differ, so the cover getting 12 shows
        // that the card passes the mission's own id. finished makes the title offer the report.
        val taken = todayCard(35, UserMission(id = 34, mission = Mission().apply { id = 12; finished = true }))
        assertEquals("已完成，查看报告", taken.findViewById<android.widget.TextView>(unnamed.ViewIds3.tvTitle)!!.text.toString())
        assertEquals(12, tapOpensCoverOf(taken))
    }

    @Test
    fun chineseEssayCardOpensItsWritingLesson() {
        // Here too the user mission id 35 is not the one passed on: the writing lesson's cover
        // gets mission id 13.
        val card = todayCard(29, UserMission(id = 35, mission = Mission().apply { id = 13; name = "写一封信" }))
        assertEquals(13, tapOpensCoverOf(card))
    }
}
