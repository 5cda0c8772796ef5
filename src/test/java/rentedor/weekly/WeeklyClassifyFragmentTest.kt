package rentedor.weekly

import rentedor.activity.showInExamGoneOver
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.viewpager.widget.ViewPager
import com.vallenix.android.network.storage.NetworkStore
import com.vallenix.android.zebraenglish.episode.activity.QuizActivity2
import com.vallenix.android.zebraenglish.episode.activity.openQuiz
import com.vallenix.android.zebraenglish.episode.activity.showPage
import com.vallenix.android.zebraenglish.episode.activity.withFirstQuestion
import galrinia.chneng.ClassifyQuestionContent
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

/**
 * The weekly classify question (type 173) on the quiz screen's delegate: options are dropped into
 * two groups, a full group gives up its last option, and a complete board is saved with 3 stars
 * when every option sits in its own group, else 1; a saved answer comes back on a new page.
 */
@RunWith(RobolectricTestRunner::class)
class WeeklyClassifyFragmentTest {

    @get:Rule
    val backendRule = BackendRule()

    private fun item(text: String, default: Boolean = false) =
        ClassifyQuestionContent.QuestionItem().apply { this.text = text; defaultOption = default }

    // The first page's question becomes a classify question: cat and dog are animals, red is
    // shown in the colours group and blue is to be placed there.
    private fun openQuiz(): QuizActivity2 = openQuiz(9001, 7001, 1).withFirstQuestion(173, classify())

    private fun classify() = ClassifyQuestionContent().apply {
        nodes = listOf(
            ClassifyQuestionContent.QuestionNode().apply { text = "Animals"; items = listOf(item("cat"), item("dog")) },
            ClassifyQuestionContent.QuestionNode().apply { text = "Colours"; items = listOf(item("red", true), item("blue")) },
        )
    }

    private fun openPage(activity: QuizActivity2) = activity.showPage(WeeklyClassifyFragment().apply { arguments = bundleOf("index" to 0) })

    private fun WeeklyClassifyFragment.drop(option: Int, group: Int) {
        selectedSource = option
        placeOption(group)
    }

    @Test
    fun aFullGroupGivesUpItsLastOptionAndTheBoardIsScoredWhenComplete() {
        val activity = openQuiz()
        val page = openPage(activity)
        // The group titles are in the app's display font, the one it ships.
        assertEquals("fonts/ZebraEnglish.ttf", shadowOf(page.binding.leftTitle.typeface).fontDescription.familyName)
        page.drop(0, 0)
        page.drop(1, 1)
        // Colours has room for one option: blue pushes dog back to the pool.
        page.drop(2, 1)
        assertEquals(mapOf(0 to 0, 2 to 1), page.pairs)
        assertNull(activity.questionDelegate.getQuestionReport(60011L))

        page.drop(1, 0)
        assertEquals(3, activity.questionDelegate.getQuestionReport(60011L)!!.starCount)

        // A new page for the same question shows the saved board again.
        val again = openPage(activity)
        assertEquals(mapOf(0 to 0, 1 to 0, 2 to 1), again.pairs)
    }

    @Test
    fun anOptionInTheWrongGroupScoresOneStarAndMovingItSwapsWithTheLastPlaced() {
        val activity = openQuiz()
        val page = openPage(activity)
        page.drop(0, 0)
        page.drop(2, 0)
        page.drop(1, 1)
        assertEquals(1, activity.questionDelegate.getQuestionReport(60011L)!!.starCount)

        // Blue moves to the full colours group: dog, placed there last, takes blue's old place.
        page.drop(2, 1)
        assertEquals(mapOf(0 to 0, 1 to 0, 2 to 1), page.pairs)
    }

    /**
     * Gone over (the stage exam handed in, reopened in review: view mode 1002, with its two
     * questions), the saved board is locked: a wrongly placed option is red and tapping it does
     * not take it out.
     */
    @Test
    fun inReviewTheSavedBoardIsLockedWithItsWrongOptionsInRed() {
        // Cat and blue in the animals, dog in the colours, handed in.
        val page = showInExamGoneOver(backendRule.backend,
            """{"matchPairIndices":[{"first":0,"second":0},{"first":1,"second":1},{"first":2,"second":0}]}""",
            173, classify(), WeeklyClassifyFragment())
        // The colours' second slot (after the shown red) holds dog.
        assertEquals(Color.rgb(205, 65, 65), page.binding.rightBlankTextView2.currentTextColor)
        page.binding.rightBlankTextView2.performClick()
        assertEquals(mapOf(0 to 0, 1 to 1, 2 to 0), page.pairs)
    }

    /** Tapping an option in the pool, then a group, places the option in that group. */
    @Test
    fun anOptionTappedInThePoolThenAGroupIsPlacedThere() {
        val activity = openQuiz()
        val page = openPage(activity)
        val source = page.optionIds[0]
        val group = page.options[source].group
        page.binding.option1.performClick()
        (if (group == 0) page.binding.leftContainer else page.binding.rightContainer).performClick()
        assertEquals(mapOf(source to group), page.pairs)
    }

    /** Drags the page's first option onto its own group, ending the gesture with [end]; returns the option and its group. */
    private fun WeeklyClassifyFragment.dragFirstOption(end: Int): Pair<Int, Int> {
        shadowOf(Looper.getMainLooper()).idle()
        val option = binding.option1
        val source = optionIds[0]
        val group = options[source].group
        val target = if (group == 0) binding.leftContainer else binding.rightContainer
        fun centre(view: View) = IntArray(2).also { view.getLocationOnScreen(it) }
            .let { floatArrayOf(it[0] + view.width / 2f, it[1] + view.height / 2f) }
        val from = centre(option)
        val to = centre(target)
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to from, MotionEvent.ACTION_MOVE to to, end to to).forEach { (action, at) ->
            option.dispatchTouchEvent(MotionEvent.obtain(t, t, action, at[0], at[1], 0))
        }
        return source to group
    }

    @Test
    fun anOptionDraggedOntoAGroupIsPlacedThere() {
        val page = openPage(openQuiz())
        assertEquals(mapOf(page.dragFirstOption(MotionEvent.ACTION_UP)), page.pairs)
    }

    /** A drag that the system cancels over a group places nothing and puts the option back. */
    @Test
    fun aCancelledDragPlacesNothing() {
        val page = openPage(openQuiz())
        page.dragFirstOption(MotionEvent.ACTION_CANCEL)
        assertEquals(emptyMap<Int, Int>(), page.pairs)
        assertEquals(0f, page.binding.option1.translationX, 0f)
    }
}
