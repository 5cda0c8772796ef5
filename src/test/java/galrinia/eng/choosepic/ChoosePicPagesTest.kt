package galrinia.eng.choosepic

import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vallenix.android.chneng.R
import com.vallenix.android.zebraenglish.episode.activity.QuizActivity2
import com.vallenix.android.zebraenglish.episode.activity.buildPage
import com.vallenix.android.zebraenglish.episode.activity.openQuiz
import com.vallenix.android.zebraenglish.episode.activity.showPage
import com.vallenix.android.zenglish.bizhomehd.home.BackendRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import galrinia.eng.picandchoosetext.LandscapeSegmentChoiceBlankFillingFragment
import unnamed.QuestionPage
import unnamed.ReadTextChoosePicConfig

/**
 * The picture-choice and blank-filling pages on the quiz screen of the local backend's episode 7102
 * (one question a page: listen 121, read text 151, read dialog 152, blank filling 177, segments 147),
 * built by their stage-exam getters and answered on their views; a page made again shows the saved answer.
 */
@RunWith(RobolectricTestRunner::class)
class ChoosePicPagesTest {

    @get:Rule
    val backendRule = BackendRule()

    private fun QuizActivity2.show(getter: String, page: Int) = showPage(buildPage(getter, page))

    private fun Fragment.children(id: Int) = requireView().findViewById<LinearLayout>(id)!!.let { group -> (0 until group.childCount).map { group.getChildAt(it) } }

    @Test
    fun aChosenPictureIsSavedWithItsOptionIndexAndJudged() {
        val activity = openQuiz(9102, 7102)
        val page = activity.show("StageExamQuestionsQuestionGetterMap17", 0)
        // The listen page shows the pictures in the question's order: the second one is the apple.
        page.children(R.id.choose_pic_options)[1].performClick()
        assertEquals(3, activity.questionDelegate.getQuestionReport(61021L)!!.starCount)
        assertEquals("""{"type":121,"optionIdx":1}""", activity.questionDelegate.getQuestionText(61021L))
        // One answer only: a later tap changes nothing.
        page.children(R.id.choose_pic_options)[0].performClick()
        assertEquals(3, activity.questionDelegate.getQuestionReport(61021L)!!.starCount)
        // A new page for the answered question shows the saved choice.
        val again = activity.show("StageExamQuestionsQuestionGetterMap17", 0) as ChoosePicFragment
        assertEquals(1, again.chosenIndex)
    }

    @Test
    fun theReadTextPageKeepsTheOrderItShowedAndAWrongPictureGetsOneStar() {
        val activity = openQuiz(9102, 7102)
        val page = activity.show("StageExamQuestionsQuestionGetterMap24", 1) as LandscapeReadTextChoosePicFragment
        assertEquals("The cat is on the bed.", (page.children(R.id.choose_pic_prompt)[0] as TextView).text)
        // The right picture is option 0; tap the other one, wherever the shuffle put it.
        page.children(R.id.choose_pic_options)[page.shownOrder.indexOf(1)].performClick()
        assertEquals(1, activity.questionDelegate.getQuestionReport(61022L)!!.starCount)
        val kept = ReadTextChoosePicConfig.prefIdTable.getString(ReadTextChoosePicConfig.id, "read_text_choose_pic_61022")
        assertEquals(page.shownOrder, Regex("\"index\":(\\d)").findAll(kept).map { it.groupValues[1].toInt() }.toList())
    }

    @Test
    fun aPageWhoseQuestionIsNotItsTypeShowsTheErrorView() {
        val activity = openQuiz(9102, 7102)
        // Page 0 is the listening question, not a dialog.
        val page = activity.show("StageExamQuestionsQuestionGetterMap29", 0)
        assertEquals("题目暂时无法加载", (page.requireView() as TextView).text)
    }

    @Test
    fun theBlankIsFilledFromTheSharedOptionsWhileThePageIsEnteredAndJudgedWhenFull() {
        val activity = openQuiz(9102, 7102)
        val page = activity.show("QuestionGetter45", 3)
        val kite = page.children(R.id.blank_filling_options).first { (it as TextView).text == "kite" }
        // A page the exam has left takes no answer until it is entered again.
        (page as QuestionPage).onLeave()
        kite.performClick()
        assertEquals(null, activity.questionDelegate.getQuestionReport(61024L))
        page.onEnter()
        kite.performClick()
        assertEquals(1, activity.questionDelegate.getQuestionReport(61024L)!!.starCount)
        assertEquals("""["kite"]""", activity.questionDelegate.getQuestionText(61024L))
    }

    @Test
    fun eachSegmentBlankOffersItsOwnOptionsAndAFilledBlankCanBeEmptiedAgain() {
        val activity = openQuiz(9102, 7102)
        val page = activity.show("QuestionGetter46", 4) as LandscapeSegmentChoiceBlankFillingFragment
        fun options() = page.children(R.id.blank_filling_options).map { it as TextView }
        fun tap(text: String) = options().first { it.text == text }.performClick()
        assertEquals(setOf("can", "is"), options().map { it.text.toString() }.toSet())
        tap("is")
        assertEquals(setOf("swims", "swim"), options().map { it.text.toString() }.toSet())
        // Tapping the first blank empties it and offers its options again.
        page.blankViews[0].performClick()
        assertEquals(setOf("can", "is"), options().map { it.text.toString() }.toSet())
        tap("can")
        tap("swim")
        assertEquals(3, activity.questionDelegate.getQuestionReport(61025L)!!.starCount)
        assertEquals("""["can","swim"]""", activity.questionDelegate.getQuestionText(61025L))
        val again = activity.show("QuestionGetter46", 4) as LandscapeSegmentChoiceBlankFillingFragment
        assertEquals(listOf("can", "swim"), again.blankViews.map { it.text.toString() })
        assertEquals(true, again.answered)
    }
}
