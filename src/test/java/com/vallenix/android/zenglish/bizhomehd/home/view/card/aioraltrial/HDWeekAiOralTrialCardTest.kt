/*
 * Checks the label on the week AI oral trial card's button for each type and finished state. The
 * expected labels come from the app's string resources rather than literals, so a wording change
 * in the resources does not break the check.
 */
package com.vallenix.android.zenglish.bizhomehd.home.view.card.aioraltrial

import android.widget.FrameLayout
import com.vallenix.android.zebraenglish.lesson.data.AiOralTrialMission
import com.vallenix.android.zebraenglish.lesson.data.UserMission
import com.vallenix.android.zenglish.bizhomehd.home.data.WeekTaskVo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.StringIds

/** The week AI oral trial card (types 31 and 32): its button says what a tap will do. */
@RunWith(RobolectricTestRunner::class)
class HDWeekAiOralTrialCardTest {
    private fun buttonText(type: Int, finished: Boolean): String {
        // The class name used as a value is its companion object, which serves as the binder that
        // creates and binds the holder.
        val binder = HDWeekAiOralTrialCardViewHolder
        val holder = binder.createViewHolder(FrameLayout(RuntimeEnvironment.getApplication())) as HDWeekAiOralTrialCardViewHolder
        val mission = AiOralTrialMission().apply { id = 5; this.finished = finished }
        binder.bind(holder, WeekTaskVo(dayNum = 1, name = "Oral trial", status = WeekTaskVo.STATUS_OPEN, type = type, userMissionVO = UserMission(id = 3, mission = mission), subject = 1))
        return holder.binding.bottomBtn.text.toString()
    }

    private fun string(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    @Test
    fun finishedOralLessonOffersItsReportOtherwiseSaysFinishedOrGo() {
        // A finished type 31 offers its report, while a finished type 32 only says finished, so
        // the type decides whether a report is offered. An unfinished type 31 says go and finish.
        assertEquals(string(StringIds.mission_card_view_report), buttonText(31, finished = true))
        assertEquals(string(StringIds.mission_card_finished), buttonText(32, finished = true))
        assertEquals(string(StringIds.mission_card_go_to_finish), buttonText(31, finished = false))
    }
}
