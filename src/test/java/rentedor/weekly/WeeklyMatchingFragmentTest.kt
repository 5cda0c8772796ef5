package rentedor.weekly

import rentedor.activity.showInExamGoneOver
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.viewpager.widget.ViewPager
import com.vallenix.android.network.storage.NetworkStore
import com.vallenix.android.zebraenglish.episode.activity.QuizActivity2
import com.vallenix.android.zebraenglish.episode.activity.openQuiz
import com.vallenix.android.zebraenglish.episode.activity.showPage
import com.vallenix.android.zebraenglish.episode.activity.withFirstQuestion
import com.vallenix.android.zebraenglish.episode.data.QuestionContent
import galrinia.eng.EngCauseEffectQuestionContent
import galrinia.eng.EngComparisonQuestionContent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.junit.Rule
import com.vallenix.android.zenglish.bizhomehd.home.BackendRule
import android.graphics.Color
import unnamed.ResourceIds

/**
 * The weekly matching questions (types 174 and 175) on the quiz screen's delegate: causes are joined to effects by taps, comparison options are placed into
 * slots; a complete board is saved with 3 stars when every pair is right, else 1, and comes back
 * on a new page.
 */
@RunWith(RobolectricTestRunner::class)
class WeeklyMatchingFragmentTest {

    @get:Rule
    val backendRule = BackendRule()

    private fun openQuiz(type: Int, content: QuestionContent): QuizActivity2 = openQuiz(9001, 7001, 1).withFirstQuestion(type, content)

    private fun openPage(activity: QuizActivity2) = activity.showPage(WeeklyMatchingFragment().apply { arguments = bundleOf("index" to 0) })

    private fun causeEffect() = EngCauseEffectQuestionContent().apply {
        items = listOf("It rained" to "The road is wet", "I was hungry" to "I ate lunch").map { (cause, effect) ->
            EngCauseEffectQuestionContent.QuestionItem().apply { text = cause; answerText = effect }
        }
    }

    @Test
    fun causesJoinedToTheirEffectsAreSavedWithThreeStarsAndComeBack() {
        val activity = openQuiz(174, causeEffect())
        val page = openPage(activity)
        page.tapCause(0)
        page.onEffectClicked(0)
        assertNull(activity.questionDelegate.getQuestionReport(60011L))
        // An effect chosen first is joined to the cause tapped next.
        page.onEffectClicked(1)
        page.tapCause(1)
        assertEquals(3, activity.questionDelegate.getQuestionReport(60011L)!!.starCount)
        // Each pair shows as one joined card.
        assertEquals(2, page.merged().childCount)

        assertEquals(2, openPage(activity).merged().childCount)
    }

    @Test
    fun aCauseJoinedToAnotherEffectScoresOneStarAndTappingItsCardUndoesThePair() {
        val activity = openQuiz(174, causeEffect())
        val page = openPage(activity)
        page.tapCause(0)
        page.onEffectClicked(1)
        page.tapCause(1)
        page.onEffectClicked(0)
        assertEquals(1, activity.questionDelegate.getQuestionReport(60011L)!!.starCount)

        page.merged().getChildAt(0).performClick()
        assertEquals(1, page.merged().childCount)
        assertEquals(0, page.pendingLeft)
    }

    @Test
    fun comparisonOptionsTakeTheFirstEmptySlotOrTheSlotTheyAreDroppedOn() {
        val activity = openQuiz(175, EngComparisonQuestionContent().apply {
            options = listOf("small", "bigger", "biggest")
            pairIndices = listOf(0, 1, 2)
        })
        val page = openPage(activity)
        val rows = page.view as ViewGroup
        val slots = rows.getChildAt(0) as ViewGroup
        val pool = rows.getChildAt(1) as ViewGroup
        fun option(text: String) = (0 until pool.childCount).map { pool.getChildAt(it) as TextView }.first { it.text == text }
        fun slotTexts() = (0 until slots.childCount).map { (slots.getChildAt(it) as TextView).text.toString() }

        option("bigger").performClick()
        option("small").performClick()
        assertEquals(listOf("bigger", "small", ""), slotTexts())
        // A placed option tapped in its slot goes back to the pool; one dropped on a taken slot
        // sends the option there back.
        slots.getChildAt(0).performClick()
        page.placeInSlot(1, page.slotMap(), slots.getChildAt(1))
        assertEquals(listOf("", "bigger", ""), slotTexts())
        assertNull(activity.questionDelegate.getQuestionReport(60011L))

        page.placeInSlot(0, page.slotMap(), slots.getChildAt(0))
        page.placeInSlot(2, page.slotMap(), slots.getChildAt(2))
        assertEquals(listOf("small", "bigger", "biggest"), slotTexts())
        assertEquals(3, activity.questionDelegate.getQuestionReport(60011L)!!.starCount)
    }

    /**
     * In weekly capture (the stage exam gone over, view mode 1002, with its two questions) the
     * saved board is only shown: its wrong pairs are red and tapping one does not undo it.
     */
    @Test
    fun inWeeklyCaptureTheSavedBoardIsOnlyShownWithItsWrongPairsInRed() {
        // Each cause joined to the other's effect, handed in.
        val page = showInExamGoneOver(backendRule.backend,
            """{"matchPairIndices":[{"first":0,"second":1},{"first":1,"second":0}]}""",
            174, causeEffect(), WeeklyMatchingFragment())
        val pair = page.merged().getChildAt(0)
        assertEquals(Color.rgb(205, 65, 65), pair.findViewById<TextView>(ResourceIds.tv_left)!!.currentTextColor)
        pair.performClick()
        assertEquals(2, page.merged().childCount)
    }

    /** Taps the card of a cause; the causes stand in their own order. */
    private fun WeeklyMatchingFragment.tapCause(source: Int) {
        view!!.findViewById<ViewGroup>(com.vallenix.android.chneng.R.id.left_top_container)!!.getChildAt(source).performClick()
    }

    private fun WeeklyMatchingFragment.merged(): ViewGroup =
        view!!.findViewById<ViewGroup>(com.vallenix.android.chneng.R.id.merged_container)!!

    /** The comparison page's slots, keyed by slot index. */
    private fun WeeklyMatchingFragment.slotMap(): Map<Int, AppCompatTextView> {
        val row = (view as ViewGroup).getChildAt(0) as ViewGroup
        return (0 until row.childCount).associateWith { row.getChildAt(it) as AppCompatTextView }
    }
}
