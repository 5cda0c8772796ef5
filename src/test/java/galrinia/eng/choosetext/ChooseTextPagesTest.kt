package galrinia.eng.choosetext

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.vallenix.android.zebraenglish.episode.activity.QuizActivity2
import com.vallenix.android.zebraenglish.fragment.QuestionFragment
import com.vallenix.android.zenglish.bizhomehd.home.BackendRule
import com.vallenix.android.zenglish.bizhomehd.home.waitFor
import galrinia.eng.choicelayout.EngLandscapeChoiceLayout
import galrinia.eng.listenchoosetext.LandscapeChoiceSpellingFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import com.vallenix.android.zebraenglish.episode.data.Question
import unnamed.QuestionWrapper

/** The choose-text pages on the quiz of episode 7101 (questions 61011-61016; 61015, type 172, has no page there), answered on their views. */
@RunWith(RobolectricTestRunner::class)
class ChooseTextPagesTest {

    @get:Rule
    val backendRule = BackendRule()

    private fun open(): QuizActivity2 {
        val intent = Intent(RuntimeEnvironment.getApplication(), QuizActivity2::class.java)
            .putExtra("mission_id", 9101).putExtra("episode_id", 7101).putExtra("index", 0)
        val activity = Robolectric.buildActivity(QuizActivity2::class.java, intent).setup().get()
        waitFor { (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewPager).adapter != null }
        return activity
    }

    /** The first-commit getter object of this name (internal to the app's module). */
    private fun getter(name: String): Any = Class.forName("rentedor.util.$name").getField("INSTANCE").get(null)!!

    @Suppress("UNCHECKED_CAST")
    private fun built(name: String, question: Question, index: Int) =
        (getter(name) as (Question, Int) -> QuestionFragment).invoke(question, index)

    /** Shows the page on the quiz screen with the screen's delegate, as the pager does. */
    private fun <T : QuestionFragment> show(activity: QuizActivity2, page: T, delegate: QuestionFragment.QuestionFragmentDelegate = activity.questionDelegate): T {
        page.setDelegate(delegate)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        return page
    }

    /** Runs the main looper, its clock going on, until [condition] holds. */
    private fun idleUntil(condition: () -> Boolean) {
        repeat(200) {
            if (condition()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        throw AssertionError("timed out")
    }

    private fun Fragment.texts(): List<TextView> {
        val found = ArrayList<TextView>()
        fun walk(view: View) {
            if (view is TextView) found.add(view)
            if (view is ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
        }
        walk(requireView())
        return found
    }

    private fun Fragment.textView(text: String) = texts().first { it.text.toString() == text }

    @Test
    fun theRightOptionOfAChooseTextPageIsSavedWithThreeStars() {
        val activity = open()
        val question = activity.questionDelegate.getQuestionItems(0).first().question
        val page = show(activity, built("EngChooseTextQuestionGetter6", question, 0) as EngChooseTextFragment)
        page.textView("have").performClick()
        val report = activity.questionDelegate.getQuestionReport(61011L)!!
        assertEquals(3, report.starCount)
        assertEquals(listOf(1), report.userAnswerPath!!.optionIndices)
        assertEquals("I have a red apple.", page.stemView!!.text.toString())
        // A page made again for the answered question shows the answer and takes no other.
        val again = show(activity, built("EngChooseTextQuestionGetter6", question, 0) as EngChooseTextFragment)
        assertEquals("I have a red apple.", again.stemView!!.text.toString())
        again.textView("has").performClick()
        assertEquals(listOf(1), activity.questionDelegate.getQuestionReport(61011L)!!.userAnswerPath!!.optionIndices)
    }

    @Test
    fun aWrongWordFillsTheBlankAndGetsOneStar() {
        val activity = open()
        val question = activity.questionDelegate.getQuestionItems(1).first().question
        val page = show(activity, built("StageExamQuestionsQuestionGetterMap38", question, 1) as EngChooseTextFragment)
        page.textView("go").performClick()
        // The first choice is the answer: another tap changes nothing.
        page.textView("goes").performClick()
        assertEquals(1, activity.questionDelegate.getQuestionReport(61012L)!!.starCount)
        assertEquals(listOf(0), activity.questionDelegate.getQuestionReport(61012L)!!.userAnswerPath!!.optionIndices)
        assertEquals("She go to school every day.", page.stemView!!.text.toString())
    }

    @Test
    fun aSpellingWithAudioIsTheAnswerOnceItHasPlayed() {
        ShadowMediaPlayer.setMediaInfoProvider { _: DataSource -> ShadowMediaPlayer.MediaInfo(300, 0) }
        val activity = open()
        val question = activity.questionDelegate.getQuestionItems(3).first().question
        val page = show(activity, built("StageExamQuestionsQuestionGetterMap26", question, 3) as LandscapeChoiceSpellingFragment)
        page.textView("cap").performClick()
        assertNull(activity.questionDelegate.getQuestionReport(61014L)?.userAnswerPath)
        idleUntil { activity.questionDelegate.getQuestionReport(61014L)?.userAnswerPath != null }
        assertEquals(listOf(1), activity.questionDelegate.getQuestionReport(61014L)!!.userAnswerPath!!.optionIndices)
        assertFalse(LandscapeChoiceSpellingFragment.getPlayAudioView(page)!!.isPlaying())
    }

    @Test
    fun aChoicePageWithoutOptionsShowsTheErrorView() {
        val activity = open()
        val question = activity.questionDelegate.getQuestionItems(4).first().question
        val page = show(activity, built("EngChooseTextQuestionGetter6", question, 4))
        assertEquals("题目暂时无法加载", (page.requireView() as TextView).text.toString())
    }

    @Test
    fun theReadingChoicePageTakesBackAWrongOptionAndSavesTheRightOneWithATryLess() {
        val activity = open()
        // Type 172 is a weekly-review page, so the quiz has no page of it: the page is handed its
        // question (the quiz's fifth) by a delegate that holds just it.
        val question = activity.getEpisodeViewModel().state.quiz!!.questions!![4]
        val delegate = object : QuestionFragment.QuestionFragmentDelegate by activity.questionDelegate {
            override fun getQuestionItems(questionId: Int) = listOf(QuestionWrapper(question, 4))
        }
        val page = show(activity, (getter("LandscapeReadingChoiceTextQuestionGetter") as (Int) -> QuestionFragment).invoke(4), delegate)
        val layout = page.requireView() as EngLandscapeChoiceLayout
        assertEquals("Tom has two dogs. What does Tom have?", (layout.textSwitcher.currentView as TextView).text.toString())
        val options = layout.textOptionsView!!.optionViews
        options[0].performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertNull(delegate.getQuestionReport(61015L)?.userAnswerPath)
        options[1].performClick()
        idleUntil { delegate.getQuestionReport(61015L)?.userAnswerPath != null }
        assertEquals(2, delegate.getQuestionReport(61015L)!!.starCount)
        assertEquals(listOf(0, 1), delegate.getQuestionReport(61015L)!!.userAnswerPath!!.optionIndices)
    }
}
