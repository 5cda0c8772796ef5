package galrinia.eng.choosepic

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.vallenix.android.chneng.R
import com.vallenix.android.zebraenglish.episode.activity.QuizActivity2
import com.vallenix.android.zebraenglish.episode.data.Question
import com.vallenix.android.zebraenglish.fragment.QuestionFragment
import com.vallenix.android.zenglish.bizhomehd.home.BackendRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import galrinia.eng.picandchoosetext.LandscapeSegmentChoiceBlankFillingFragment
import unnamed.ReadTextChoosePicConfig

/**
 * The picture-choice and blank-filling pages on the quiz screen of the local backend's episode 7102
 * (one question a page: listen 121, read text 151, read dialog 152, blank filling 177, segments 147),
 * built by their stage-exam getters and answered on their views.
 */
@RunWith(RobolectricTestRunner::class)
class ChoosePicPagesTest {

    @get:Rule
    val backendRule = BackendRule()

    private fun openQuiz(): QuizActivity2 {
        val intent = Intent(RuntimeEnvironment.getApplication(), QuizActivity2::class.java)
            .putExtra("mission_id", 9102).putExtra("episode_id", 7102).putExtra("index", 0)
        val activity = Robolectric.buildActivity(QuizActivity2::class.java, intent).setup().get()
        val deadline = System.currentTimeMillis() + 10_000
        val pager = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewPager
        while (pager.adapter == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return activity
    }

    // The getters are internal objects of the main code: reached by name, as the stage-exam map holds them.
    @Suppress("UNCHECKED_CAST")
    private fun QuizActivity2.build(getter: String, page: Int): Fragment =
        (Class.forName("rentedor.util.$getter").getField("INSTANCE").get(null) as (Question, Int) -> Fragment)(question(page), page)

    private fun <T : Fragment> QuizActivity2.show(page: T): T {
        (page as QuestionFragment).setDelegate(questionDelegate)
        supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        return page
    }

    private fun QuizActivity2.question(page: Int) = questionDelegate.getQuestionItems(page).first().question

    private fun Fragment.children(id: Int) = requireView().findViewById<LinearLayout>(id)!!.let { group -> (0 until group.childCount).map { group.getChildAt(it) } }

    @Test
    fun aChosenPictureIsSavedWithItsOptionIndexAndJudged() {
        val activity = openQuiz()
        val page = activity.show(activity.build("StageExamQuestionsQuestionGetterMap17", 0))
        // The listen page shows the pictures in the question's order: the second one is the apple.
        page.children(R.id.choose_pic_options)[1].performClick()
        assertEquals(3, activity.questionDelegate.getQuestionReport(61021L)!!.starCount)
        assertEquals("""{"type":121,"optionIdx":1}""", activity.questionDelegate.getQuestionText(61021L))
        // One answer only: a later tap changes nothing.
        page.children(R.id.choose_pic_options)[0].performClick()
        assertEquals(3, activity.questionDelegate.getQuestionReport(61021L)!!.starCount)
    }

    @Test
    fun theReadTextPageKeepsTheOrderItShowedAndAWrongPictureGetsOneStar() {
        val activity = openQuiz()
        val page = activity.show(activity.build("StageExamQuestionsQuestionGetterMap24", 1)) as LandscapeReadTextChoosePicFragment
        assertEquals("The cat is on the bed.", (page.children(R.id.choose_pic_prompt)[0] as TextView).text)
        // The right picture is option 0; tap the other one, wherever the shuffle put it.
        page.children(R.id.choose_pic_options)[page.shownOrder.indexOf(1)].performClick()
        assertEquals(1, activity.questionDelegate.getQuestionReport(61022L)!!.starCount)
        val kept = ReadTextChoosePicConfig.prefIdTable.getString(ReadTextChoosePicConfig.id, "read_text_choose_pic_61022")
        assertEquals(page.shownOrder, Regex("\"index\":(\\d)").findAll(kept).map { it.groupValues[1].toInt() }.toList())
    }

    @Test
    fun aPageWhoseQuestionIsNotItsTypeShowsTheErrorView() {
        val activity = openQuiz()
        // Page 0 is the listening question, not a dialog.
        val page = activity.show(activity.build("StageExamQuestionsQuestionGetterMap29", 0))
        assertEquals("题目暂时无法加载", (page.requireView() as TextView).text)
    }

    @Test
    fun theBlankIsFilledFromTheSharedOptionsAndJudgedWhenFull() {
        val activity = openQuiz()
        val page = activity.show(activity.build("QuestionGetter45", 3))
        val kite = page.children(R.id.blank_filling_options).first { (it as TextView).text == "kite" }
        kite.performClick()
        assertEquals(1, activity.questionDelegate.getQuestionReport(61024L)!!.starCount)
        assertEquals("""["kite"]""", activity.questionDelegate.getQuestionText(61024L))
    }

    @Test
    fun eachSegmentBlankOffersItsOwnOptionsAndAFilledBlankCanBeEmptiedAgain() {
        val activity = openQuiz()
        val page = activity.show(activity.build("QuestionGetter46", 4)) as LandscapeSegmentChoiceBlankFillingFragment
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
    }
}
