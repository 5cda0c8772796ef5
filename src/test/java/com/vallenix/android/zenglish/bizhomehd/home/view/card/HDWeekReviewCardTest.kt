/*
 * Checks the week review card through its cardBinder in locked, finished and tapped states. Each
 * test binds a fresh holder with the same type 16 task with starCount 2, varying only the status
 * and whether the mission is finished.
 */
package com.vallenix.android.zenglish.bizhomehd.home.view.card

import android.view.View
import android.widget.FrameLayout
import com.vallenix.android.zebraenglish.lesson.data.Mission
import com.vallenix.android.zebraenglish.lesson.data.UserMission
import com.vallenix.android.zenglish.bizhomehd.home.data.WeekTaskVo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** The week review card, made and bound through the binder the mission list registers for type 16. */
@RunWith(RobolectricTestRunner::class)
class HDWeekReviewCardTest {
    /**
     * Creates and binds a new holder on each call, so no state carries over between checks.
     */
    private fun bind(status: Int, finished: Boolean): HDWeekReviewCardViewHolder {
        val binder = HDWeekReviewCardViewHolder.cardBinder
        val holder = binder.createViewHolder(FrameLayout(RuntimeEnvironment.getApplication())) as HDWeekReviewCardViewHolder
        val mission = Mission().apply { id = 7; this.finished = finished }
        binder.bind(holder, WeekTaskVo(dayNum = 3, name = "Unit 2 review", desc = "周三开放", status = status, type = 16,
            userMissionVO = UserMission(id = 3, mission = mission, starCount = 2), subject = 1))
        return holder
    }

    @Test
    fun lockedCardShowsItsOpeningAndNoButton() {
        // When locked, the desc goes into the bottom text under the lock layer, and the button is
        // gone rather than just hidden.
        val binding = bind(WeekTaskVo.STATUS_LOCKED, finished = false).binding
        assertEquals("Unit 2 review", binding.tvTitle.text.toString())
        assertEquals(View.VISIBLE, binding.layoutLock.visibility)
        assertEquals("周三开放", binding.bottomText.text.toString())
        assertEquals(View.GONE, binding.bottomBtn.visibility)
    }

    @Test
    fun finishedCardShowsItsStarsInsteadOfTheButton() {
        // When open and finished, the star row shows the user mission's two stars where the button
        // would be, and no lock layer shows.
        val binding = bind(WeekTaskVo.STATUS_OPEN, finished = true).binding
        assertEquals(View.VISIBLE, binding.bottomStar.visibility)
        assertEquals(2, binding.bottomStar.starCount)
        assertEquals(View.GONE, binding.bottomBtn.visibility)
        assertEquals(View.GONE, binding.layoutLock.visibility)
    }

    /** The card's click listener: with no rest tip to show, a locked card only says it is not open yet. */
    @Test
    fun lockedCardClickOnlySaysItIsNotOpenYet() {
        // The click goes to the binding's root, where the card listens, and the only result
        // checked is the toast.
        val holder = bind(WeekTaskVo.STATUS_LOCKED, finished = false)
        holder.binding.root.performClick()
        assertEquals("还未到开始时间", ShadowToast.getTextOfLatestToast())
    }
}
