/*
 * Tests for the read-article, judge, conjunction and sentence-order pages of episode 7103. Each
 * test builds one page by getter name and page index, shows it, taps its option views or rows, and
 * checks the stored star count and answer text through the activity's questionDelegate. One test
 * changes a question's type before building its page, so that page comes out under the other type.
 */
package galrinia.eng.readarticlejudge

import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vallenix.android.zebraenglish.episode.activity.buildPage
import com.vallenix.android.zebraenglish.episode.activity.openQuiz
import com.vallenix.android.zebraenglish.episode.activity.showPage
import com.vallenix.android.zebraenglish.fragment.QuestionFragment
import com.vallenix.android.zenglish.bizhomehd.home.BackendRule
import galrinia.chn.textsort.UnitExamSentencesOrderFragment
import galrinia.eng.readarticlejudge.rfct.EngReadChooseTextFragment
import galrinia.eng.sortordering.EngConjunctionFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The read-article, judge, conjunction and sentence-order pages, built by their getters on the
 * quiz screen's delegate for the local backend's episode 7103 (one question per page: 149, 185,
 * 186, 190, 192, 182, 183, 4016), answered on their views.
 */
@RunWith(RobolectricTestRunner::class)
class ReadOrderPagesTest {

    @get:Rule
    val backendRule = BackendRule()

    /**
     * Lazy, so the quiz opens at its first use; JUnit makes a new instance for each test, so every
     * test works on its own quiz.
     */
    private val activity by lazy { openQuiz(9103, 7103) }

    /**
     * T is erased, so the cast is not checked here; a page of the wrong class fails only where the
     * caller uses the result as T.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : QuestionFragment> build(getter: String, page: Int): T = activity.showPage(activity.buildPage(getter, page)) as T

    private fun text(page: Fragment, id: Int): CharSequence = page.requireView().findViewById<TextView>(id)!!.text

    /**
     * Null when the question has no saved report yet.
     */
    private fun stars(questionId: Long) = activity.questionDelegate.getQuestionReport(questionId)?.starCount

    @Test
    fun theJudgementPageScoresAWrongJudgementOneAndTellsTheControls() {
        // The weekly review serves its judge questions as type 1014: page 2's question made one.
        activity.getEpisodeViewModel().state.quiz!!.questions!![2].type = 1014
        // The type was set on the line above because the getter reads the type while it builds the
        // page.
        val page = build<ReadArticleAndJudgementFragment>("ReadArticleAndJudgementQuestionGetter", 2)
        assertEquals(true, page.arguments!!.getBoolean("is_landscape"))
        assertEquals("The cat is on the table.", text(page, com.vallenix.android.chneng.R.id.question_text).toString())
        assertEquals(listOf("✓ True", "✗ False"), page.optionViews().map { (it as TextView).text.toString() })

        // The statement does not hold, so "True" is wrong.
        page.optionViews()[0].performClick()
        // Tapping "True" for a statement that does not hold gives 1 star, and the stored text is
        // "0".
        assertEquals(1, stars(61033L))
        assertEquals("0", activity.questionDelegate.getQuestionText(61033L))
        // The control model records that one wrong answer was shown.
        assertEquals(1, page.getControlModel().wrongAnswersShown)
    }

    @Test
    fun theChoosePageScoresTheRightOptionThreeAndTakesNoSecondTap() {
        val page = build<ReadArticleAndChooseFragment>("StageExamQuestionsQuestionGetterMap31", 0)
        assertEquals(listOf("Blue", "Red", "Green"), page.optionViews().map { (it as TextView).text.toString() })

        // The first tap, "Red" at index 1, is the answer; the tap on index 0 after it is ignored,
        // so the stored text is "1".
        page.optionViews()[1].performClick()
        page.optionViews()[0].performClick()
        assertEquals(3, stars(61031L))
        assertEquals("1", activity.questionDelegate.getQuestionText(61031L))
    }

    @Test
    fun theReadChooseTextPageShowsItsRichPassageAsText() {
        val page = build<EngReadChooseTextFragment>("QuestionGetter44", 1)
        val article = text(page, com.vallenix.android.chneng.R.id.article_text)
        assertEquals("Sam likes apples. His sister likes pears.", article.toString())
    }

    @Test
    fun theConjunctionPageFillsItsBlanksInOrderAndSavesTheWords() {
        val page = build<EngConjunctionFragment>("StageExamQuestionsQuestionGetterMap39", 6)
        // Stem type 1: each line starts with a dash; options are "because" and "or".
        assertEquals(2, page.blanks.size)
        // Trace: "because" goes into blank 0, tapping blank 0 empties it, then "or" fills blank 0
        // and "because" fills blank 1. Both blanks are right, so the page gives 3 stars and saves
        // ["or","because"].
        page.optionViews[0].performClick()
        assertEquals("because", page.blanks[0].text.toString())
        // A filled blank gives its word back.
        page.blanks[0].performClick()
        page.optionViews[1].performClick()
        page.optionViews[0].performClick()
        assertEquals(3, stars(61037L))
        assertEquals("""{"type":183,"grammar":["or","because"]}""", activity.questionDelegate.getQuestionText(61037L))
    }

    @Test
    fun theSentenceOrderPageTakesBackATappedSentenceAndScoresAWrongOrderOne() {
        val page = build<UnitExamSentencesOrderFragment>("QuestionGetter54", 7)
        // Rows appear in shuffled order, so this maps a sentence's own index to the row that shows
        // it.
        val row = { sentence: Int -> page.rows[page.shownOrder.indexOf(sentence)] }
        row(0).performClick()
        // A picked row gets a prefix with its place in the picking order.
        assertEquals("1. 早上我起床。", row(0).text.toString())
        // A second tap on a picked row takes it back, so the full order is picked afresh: [1, 0,
        // 2], which is wrong and scores 1 star.
        row(0).performClick()
        listOf(1, 0, 2).forEach { row(it).performClick() }
        assertEquals(1, stars(61038L))
        assertEquals("""{"type":4016,"choiceIndices":[1,0,2]}""", activity.questionDelegate.getQuestionText(61038L))
    }

    @Test
    fun aPageWhoseQuestionIsNotItsKindShowsTheErrorText() {
        // Page 0 holds a choice question, page 5 a conjunction one.
        val conjunction = build<EngConjunctionFragment>("QuestionGetter49", 0)
        // When the page's question is of another kind, the conjunction page's root view becomes a
        // single TextView with its error text.
        assertEquals(EngConjunctionFragment.ERROR_TEXT, (conjunction.requireView() as TextView).text.toString())
        val choose = build<ReadArticleAndChooseFragment>("StageExamQuestionsQuestionGetterMap31", 5)
        // The choose page keeps its layout, puts the error text in the article view and shows no
        // options.
        assertEquals(ReadArticleAndChooseFragment.ERROR_TEXT, text(choose, com.vallenix.android.chneng.R.id.article_text).toString())
        assertTrue(choose.optionViews().isEmpty())
    }
}
