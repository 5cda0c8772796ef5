/*
 * Tests the art choose page inside a quiz screen. A question with three picture items becomes the
 * first question, and the page for index 0 is shown. Taps on its option row are judged and saved
 * through the activity's question delegate. The star report and the saved answer are then read
 * back from that delegate under id 60011.
 */
package unnamed

import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.vallenix.android.zebraenglish.episode.activity.openQuiz
import com.vallenix.android.zebraenglish.episode.activity.showPage
import com.vallenix.android.zebraenglish.episode.activity.withFirstQuestion
import com.vallenix.android.zenglish.bizhomehd.home.BackendRule
import galrinia.ChoiceAnswerContent
import galrinia.quality.ArtChooseQuestionContent
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The art choose page over the quiz screen's delegate (no stage-exam getter names it): a tapped picture is judged by its item's mark and saved. */
@RunWith(RobolectricTestRunner::class)
class ArtChooseQuestionFragmentTest {

    /**
     * JUnit applies this rule around every test in the class.
     */
    @get:Rule
    val backendRule = BackendRule()

    /**
     * Builds one picture item with the given correct mark. Every item gets the same 400 by 200
     * size.
     */
    private fun item(right: Boolean) = ArtChooseQuestionContent.Item().apply {
        imageUrl = "https://art.example/$right.png"
        correct = right
        imageWidth = 400
        imageHeight = 200
    }

    @Test
    fun aWrongPictureIsSavedWithOneStar() {
        // Only the middle item is wrong, so child 1 of the option row is the wrong picture.
        val activity = openQuiz(9001, 7001, 1).withFirstQuestion(
            1, ArtChooseQuestionContent().apply { items = listOf(item(true), item(false), item(true)) }
        )
        val page = activity.showPage(ArtChooseQuestionFragment().apply { arguments = bundleOf("index" to 0) })
        val row = page.requireView().findViewById<ViewGroup>(R.id.art_options)!!
        // There is one option view per item, so three items give three children.
        assertEquals(3, row.childCount)

        // The wrong picture is tapped first and a right one after it. The assertions expect one
        // star and optionIdx 1, so the first pick is kept and the later tap does not replace it.
        row.getChildAt(1).performClick()
        row.getChildAt(0).performClick()

        assertEquals(1, activity.questionDelegate.getQuestionReport(60011L)!!.starCount)
        val saved = JsonUtil.fromJson(activity.questionDelegate.getQuestionText(60011L), ChoiceAnswerContent::class.java)
        assertEquals(1, saved.optionIdx)
    }
}
