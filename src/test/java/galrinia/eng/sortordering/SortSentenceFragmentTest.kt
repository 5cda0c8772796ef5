/*
 * Tests the sort-sentence page by giving the ordering quiz's first question type 171 and sentence
 * content, then showing the page for index 0 as the selected page. Each target Range works as a
 * start and a length: (2, 4) covers "like" and (11, 6) covers "apples". Words are picked from the
 * options view into the blanks in order. A wrong pick is refused but still counted, and after the
 * last blank is filled the question's report and answer JSON are checked.
 */
package galrinia.eng.sortordering

import androidx.core.os.bundleOf
import com.vallenix.android.zenglish.bizhomehd.home.BackendRule
import com.vallenix.android.zebraenglish.bridgebook.data.TextItem
import com.vallenix.android.zebraenglish.episode.data.Range
import galrinia.EngConjunctionAnswerContent
import galrinia.eng.SortSentenceQuestionContent
import com.vallenix.android.zebraenglish.episode.activity.advanceUntil
import com.vallenix.android.zebraenglish.episode.activity.openQuiz
import com.vallenix.android.zebraenglish.episode.activity.showPage
import com.vallenix.android.zebraenglish.episode.activity.withFirstQuestion
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.JsonUtil

/**
 * The sort-sentence page (weekly type 171) of the ordering quiz: "I like red apples." with "like"
 * and "apples" as blanks; the words are picked into the blanks in order, a wrong pick is refused
 * and costs a star.
 */
@RunWith(RobolectricTestRunner::class)
class SortSentenceFragmentTest {

    @get:Rule
    val backendRule = BackendRule()

    @Test
    fun theWordsArePickedIntoTheBlanksAndAWrongPickCostsAStar() {
        val activity = openQuiz(9104, 7104).withFirstQuestion(171, SortSentenceQuestionContent().apply {
            textItems = listOf(TextItem().apply {
                text = "I like red apples."
                targets = listOf(Range(2, 4), Range(11, 6))
            })
        })
        val page = activity.showPage(SortSentenceFragment().apply { arguments = bundleOf("index" to 0) }, selected = true)
        val board = page.binding.fillSentenceView
        // The options fill in after the page is shown, so the test waits until both words are
        // present.
        advanceUntil("the options") { board.getOptionsView().getItemCount() == 2 }
        // Only the first two option views are searched, because the sentence has exactly two
        // blanks.
        fun pick(word: String) = (0 until 2).map { board.getOptionsView().getTextViewAt(it) }.first { it.text == word }.performClick()

        pick("apples")
        // "apples" does not belong in the first blank, so it is refused, yet it still counts as
        // one answer.
        assertEquals(1, page.answerCount)
        pick("like")
        // Filling a blank happens asynchronously, so the test waits before making the next pick.
        advanceUntil("the first blank") { board.blanks()[0].isFilled }
        pick("apples")
        advanceUntil("the saved answer") { activity.questionDelegate.getQuestionReport(61041L) != null }
        // The refused pick costs one star: 3 minus 1 leaves 2.
        assertEquals(2, activity.questionDelegate.getQuestionReport(61041L)!!.starCount)
        val answer = JsonUtil.parse(EngConjunctionAnswerContent::class.java, activity.questionDelegate.getQuestionText(61041L))
        // The saved grammar list holds the words in blank order.
        assertEquals(listOf("like", "apples"), answer.grammar)
    }
}
