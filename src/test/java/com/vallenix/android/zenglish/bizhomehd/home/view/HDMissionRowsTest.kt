/*
 * Checks under Robolectric that the mission list's today grid and week rows pick a card holder by
 * each task's type and bind what it shows. Each test builds the view directly, gives it data
 * through setData, and then forces a measure and layout pass through the holders helper, because
 * only laid-out children have holders to inspect. The talk card test also needs a real activity:
 * the invite tag opens a dialog fragment, and the test drives its buttons and reads the result
 * from the fragment manager and from the log.
 */
package com.vallenix.android.zenglish.bizhomehd.home.view

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.vallenix.android.zebraenglish.dialog.PicAlertDialog
import com.vallenix.android.zebraenglish.lesson.data.H5Mission
import com.vallenix.android.zebraenglish.lesson.data.LiveMission
import com.vallenix.android.zebraenglish.lesson.data.UserMission
import com.vallenix.android.zebraenglish.lesson.data.UserMissionExtension
import com.vallenix.android.zenglish.bizhomehd.databinding.ViewGptTalkHdMissionTodayItemBinding
import com.vallenix.android.zenglish.bizhomehd.home.data.SingleWeekSubjectDataVO
import com.vallenix.android.zenglish.bizhomehd.home.data.TodayTaskVO
import com.vallenix.android.zenglish.bizhomehd.home.data.WeekTaskVo
import com.vallenix.android.zenglish.bizhomehd.home.view.card.HDTodayGptTalkMissionCardViewHolder
import com.vallenix.android.zenglish.bizhomehd.home.view.card.HDWeekLiveMissionCardViewHolder
import com.vallenix.android.zenglish.bizhomehd.home.view.card.HDWeekMissionCardViewHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** The mission list's today grid and week rows: each card gets the holder its type registers. */
@RunWith(RobolectricTestRunner::class)
class HDMissionRowsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * A RecyclerView made in a test is never attached to a window, so nothing lays it out.
     * Measuring it at exactly 2400 by 2400 px and laying it out makes the adapter create and bind
     * its children. Holders are then read in child order, so index 0 is the first task.
     */
    private fun RecyclerView.holders(): List<RecyclerView.ViewHolder> {
        measure(View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
        layout(0, 0, 2400, 2400)
        return (0 until childCount).map { getChildViewHolder(getChildAt(it)) }
    }

    @Test
    fun todayGridMakesEachCardByItsTypeAndLeavesUnknownTypesEmpty() {
        val grid = HDTodayMissionRecyclerView(app)
        grid.setData(listOf(
            TodayTaskVO(type = 25, content = UserMission(id = 1, mission = H5Mission().apply { name = "Talk" }, userMissionExtension = UserMissionExtension())),
            TodayTaskVO(type = 99, content = UserMission(id = 2)),
        ))
        val holders = grid.holders()
        assertEquals(2, holders.size)
        assertTrue(holders[0] is HDTodayGptTalkMissionCardViewHolder)
        // Type 99 has no registered holder, so its slot is a bare View. The check is on the exact
        // class, which a subclass would fail.
        assertEquals(View::class.java, holders[1].itemView.javaClass)
    }

    @Test
    fun talkCardsInviteTagShowsThePictureAlertAndItsFeedbackButtonOpensTheFeedbackPage() {
        // ARouter logging is switched on so that the navigation attempt at the end of the test
        // appears in ShadowLog.
        ARouter.openLog()
        // A set-up AppCompatActivity gives the grid a context with a supportFragmentManager, where
        // the picture alert dialog is added.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val grid = HDTodayMissionRecyclerView(activity)
        val extension = UserMissionExtension(popupTitle = "AI talk", popupText = "How it works", popupFeedbackUrl = "zebraenglish://app/feedback/aiTalkFeedback")
        grid.setData(listOf(TodayTaskVO(type = 25, content = UserMission(id = 1, mission = H5Mission(), userMissionExtension = extension))))
        val card = grid.holders()[0] as HDTodayGptTalkMissionCardViewHolder

        ViewGptTalkHdMissionTodayItemBinding.bind(card.itemView).includedInviteIcon.invitTagContainer.performClick()
        // Idling the main looper runs the fragment transaction that shows the dialog, so the
        // dialog can then be found by its tag.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag(PicAlertDialog::class.java.simpleName) as PicAlertDialog
        val texts = (dialog.view as ViewGroup).children.filterIsInstance<TextView>().toList()
        // The dialog's TextView children come in layout order: popup title, popup text, then the
        // two buttons. That makes the feedback button the last one.
        assertEquals(listOf("AI talk", "How it works", "确定", "反馈"), texts.map { it.text.toString() })

        texts.last().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // After the feedback tap and another idle, the dialog is no longer in the fragment
        // manager.
        assertNull(activity.supportFragmentManager.findFragmentByTag(PicAlertDialog::class.java.simpleName))
        // The feedback page is not in the build, so ARouter reports the path it was asked for.
        assertTrue(ShadowLog.getLogs().any { "/feedback/aiTalkFeedback" in it.msg })
    }

    @Test
    fun weekRowShowsItsLessonAndFallsBackToTheMissionCard() {
        val row = HDWeekMissionContainerView(app)
        val live = WeekTaskVo(dayNum = 1, name = "TV class", status = WeekTaskVo.STATUS_OPEN, type = 4,
            userMissionVO = UserMission(id = 3, mission = LiveMission()), subject = 1)
        // This copy differs only by type 99 and its name. It shows that a type with no week holder
        // of its own falls back to the general mission card, while type 4 with a LiveMission gets
        // the live card.
        val other = live.copy(type = 99, name = "Lesson")
        row.setData(SingleWeekSubjectDataVO(lessonId = "7", lessonName = "Unit 7", subject = 1, stageId = "2",
            weekNum = 3, weekTag = null, taskVOS = listOf(live, other)))

        assertEquals("Unit 7", row.binding.tvTitle.text.toString())
        val holders = row.binding.weekRecycler.holders()
        assertTrue(holders[0] is HDWeekLiveMissionCardViewHolder)
        assertTrue(holders[1] is HDWeekMissionCardViewHolder)
    }
}
