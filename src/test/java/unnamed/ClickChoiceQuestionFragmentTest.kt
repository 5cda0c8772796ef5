/*
 * Drives the live single-choice page with a fake controller. Room carries the question and records
 * every answer report and whether the page declared itself answered. The page is added to a bare
 * host and the main looper is drained so its choice views get built. A countdown tick is fed, the
 * first choice is tapped, and the judge marks on each holder and Room's reports are checked.
 */
package unnamed

import android.os.Looper
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.vallenix.android.livecast.fragment.question.QuestionFragment
import com.vallenix.android.zebraenglish.episode.data.Question
import galrinia.tvClass.LiveChoiceQuestionContent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The live class's single-choice question, shown in a plain host with a live room that records what it is sent. */
@RunWith(RobolectricTestRunner::class)
class ClickChoiceQuestionFragmentTest {

    /**
     * Room is the controller the page talks to. Calls that mark the page finished are ignored.
     */
    class Room(override val question: Question) : QuestionFragment.Controller {
        /**
         * Keeps index, result code and score from each report, and drops duration and extra.
         */
        val reports = mutableListOf<Triple<Int, Int, Double>>()
        var answered = false
        override fun onAnswered() { answered = true }
        override fun reportAnswer(index: Int, resultCode: Int, score: Double, duration: Long, extra: String?) {
            reports += Triple(index, resultCode, score)
        }
        override fun setFinished(finished: Boolean) {}
    }

    @Test
    fun aWrongPickIsMarkedBesideTheRightOneAndLocksTheChoices() {
        val question = Question().apply {
            content = LiveChoiceQuestionContent().apply {
                choices = listOf("a.png", "b.png", "c.png")
                correctIndex = 1
            }
        }
        val room = Room(question)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = ClickChoiceQuestionFragment().apply { controller = room }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // Idling the main looper runs any posted work, so the choice views exist before they are
        // counted.
        shadowOf(Looper.getMainLooper()).idle()
        val choices = page.choicesContainer as ViewGroup
        assertEquals(3, choices.childCount)

        page.onCountdownTick(10)
        // correctIndex is 1, so index 0 is a wrong pick. The expected report is index 0, result
        // code 1, score 0.0.
        choices.getChildAt(0).performClick()

        val holders = page.choiceHolders!!
        // The picked choice shows the wrong mark, and the right choice is marked correct beside
        // it.
        assertEquals(DrawableIds.livecast_wrong, shadowOf(holders[0].judgeView.drawable).createdFromResId)
        assertEquals(DrawableIds.livecast_correct, shadowOf(holders[1].judgeView.drawable).createdFromResId)
        // The untouched third choice gets no mark but is disabled, so no second pick can be made.
        assertNull(holders[2].judgeView.drawable)
        assertFalse(holders[2].view.isEnabled)
        assertEquals(listOf(Triple(0, 1, 0.0)), room.reports)
        assertEquals(true, room.answered)
    }
}
