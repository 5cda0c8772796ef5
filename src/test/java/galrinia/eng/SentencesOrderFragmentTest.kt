package galrinia.eng

import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.vallenix.android.zebraenglish.R
import com.vallenix.android.zebraenglish.episode.activity.advanceUntil
import com.vallenix.android.zebraenglish.episode.activity.openQuiz
import com.vallenix.android.zebraenglish.episode.activity.showPage
import com.vallenix.android.zebraenglish.episode.activity.withFirstQuestion
import galrinia.chneng.SentencesOrderQuestionContent
import com.vallenix.android.zenglish.bizhomehd.home.BackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import android.widget.TextView

/**
 * The sentence-order page (weekly type 176) of the ordering quiz: its shuffled sentences are tapped
 * in their order; a wrong tap is refused (and counted as a retry), the last right one passes the page.
 */
@RunWith(RobolectricTestRunner::class)
class SentencesOrderFragmentTest {

    @get:Rule
    val backendRule = BackendRule()

    @Test
    fun theSentencesAreTappedInTheirOrderAndAWrongTapIsRefused() {
        val activity = openQuiz(9104, 7104).withFirstQuestion(176, SentencesOrderQuestionContent().apply {
            optionTexts = listOf("Tom gets up at seven.", "He has breakfast.", "He goes to school.")
        })
        val page = activity.showPage(SentencesOrderFragment().apply { arguments = bundleOf("index" to 0) }, selected = true)
        advanceUntil("the rows") { page.optionNumbers.size == 3 }
        val rows = page.requireView().findViewById<ViewGroup>(R.id.option_layout)!!
        fun tap(number: Int) = rows.getChildAt(page.optionNumbers.indexOf(number)).findViewById<View>(R.id.tv_option)!!.performClick()

        tap(2)
        assertEquals(0, page.currentStep)
        tap(1)
        tap(2)
        assertEquals(2, page.currentStep)
        assertTrue(page.isNavigationEnabled())
        tap(3)
        // All in their places: the page is passed and keeps the child on it for its pass animation.
        assertEquals(3, page.currentStep)
        assertTrue(page.passed)
        assertFalse(page.isNavigationEnabled())
    }

    /** On a pad the styled rows are laid out once more and then filled: the page does not wait for layouts forever. */
    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land")
    fun onAPadTheStyledRowsAreFilled() {
        val activity = openQuiz(9104, 7104).withFirstQuestion(176, SentencesOrderQuestionContent().apply {
            optionTexts = listOf("Tom gets up at seven.", "He has breakfast.")
        })
        val page = activity.showPage(SentencesOrderFragment().apply { arguments = bundleOf("index" to 0) }, selected = true)
        advanceUntil("the rows") { page.optionNumbers.size == 2 }
        val rows = page.requireView().findViewById<ViewGroup>(R.id.option_layout)!!
        assertEquals("He has breakfast.", rows.getChildAt(page.optionNumbers.indexOf(2)).findViewById<TextView>(R.id.tv_option)!!.text.toString())
    }
}
