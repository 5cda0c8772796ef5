/*
 * Tests for the choose-text pages of episode 7101. Each test opens the quiz, builds a page from a
 * getter name and a page index with buildPage, and shows it with showPage. It then taps views
 * found by their exact text and reads the result back from the activity's questionDelegate as a
 * star count, option indices or stem text. Pages that wait on audio or on a delay store no answer
 * right after the tap, so those tests run the main looper before checking the report.
 */
package galrinia.eng.choosetext

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vallenix.android.zebraenglish.episode.activity.advanceUntil
import com.vallenix.android.zebraenglish.episode.activity.buildPage
import com.vallenix.android.zebraenglish.episode.activity.openQuiz
import com.vallenix.android.zebraenglish.episode.activity.showPage
import com.vallenix.android.zebraenglish.fragment.QuestionFragment
import com.vallenix.android.zenglish.bizhomehd.home.BackendRule
import galrinia.eng.choicelayout.EngLandscapeChoiceLayout
import galrinia.eng.listenchoosetext.LandscapeChoiceSpellingFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import unnamed.QuestionWrapper

/** The choose-text pages on the quiz of episode 7101 (questions 61011-61016; 61015, type 172, has no page there), answered on their views. */
@RunWith(RobolectricTestRunner::class)
class ChooseTextPagesTest {

    @get:Rule
    val backendRule = BackendRule()

    /**
     * Walks the page's whole view tree depth-first, adding each view before its children, so tests
     * can find a TextView however deeply the layout nests it.
     */
    private fun Fragment.texts(): List<TextView> {
        val found = ArrayList<TextView>()
        fun walk(view: View) {
            if (view is TextView) found.add(view)
            if (view is ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
        }
        walk(requireView())
        return found
    }

    /**
     * Matches the whole string exactly; if two views show the same text, the first one in walk
     * order wins, and having none throws NoSuchElementException.
     */
    private fun Fragment.textView(text: String) = texts().first { it.text.toString() == text }

    @Test
    fun theRightOptionOfAChooseTextPageIsSavedWithThreeStars() {
        val activity = openQuiz(9101, 7101)
        // The cast checks that this getter builds an EngChooseTextFragment for page 0; any other
        // page class fails here with ClassCastException.
        val page = activity.showPage(activity.buildPage("EngChooseTextQuestionGetter6", 0) as EngChooseTextFragment)
        page.textView("have").performClick()
        val report = activity.questionDelegate.getQuestionReport(61011L)!!
        assertEquals(3, report.starCount)
        // "have" is the page's second option, so the answer path records index 1.
        assertEquals(listOf(1), report.userAnswerPath!!.optionIndices)
        // After the answer, the stem shows the chosen word in place of the blank.
        assertEquals("I have a red apple.", page.stemView!!.text.toString())
        // A page made again for the answered question shows the answer and takes no other.
        val again = activity.showPage(activity.buildPage("EngChooseTextQuestionGetter6", 0) as EngChooseTextFragment)
        assertEquals("I have a red apple.", again.stemView!!.text.toString())
        // Tapping a different option on the rebuilt page must leave the saved path at [1].
        again.textView("has").performClick()
        assertEquals(listOf(1), activity.questionDelegate.getQuestionReport(61011L)!!.userAnswerPath!!.optionIndices)
    }

    @Test
    fun aWrongWordFillsTheBlankAndGetsOneStar() {
        val activity = openQuiz(9101, 7101)
        val page = activity.showPage(activity.buildPage("StageExamQuestionsQuestionGetterMap38", 1) as EngChooseTextFragment)
        // "go" is the wrong word, saved as option 0 with one star, and the stem then reads "She
        // go".
        page.textView("go").performClick()
        // The first choice is the answer: another tap changes nothing.
        page.textView("goes").performClick()
        assertEquals(1, activity.questionDelegate.getQuestionReport(61012L)!!.starCount)
        assertEquals(listOf(0), activity.questionDelegate.getQuestionReport(61012L)!!.userAnswerPath!!.optionIndices)
        assertEquals("She go to school every day.", page.stemView!!.text.toString())
    }

    @Test
    fun aSpellingWithAudioIsTheAnswerOnceItHasPlayed() {
        // Every media source reports 300 ms of length and no preparation delay, so the spelling
        // audio can finish once the looper moves on.
        ShadowMediaPlayer.setMediaInfoProvider { _: DataSource -> ShadowMediaPlayer.MediaInfo(300, 0) }
        val activity = openQuiz(9101, 7101)
        val page = activity.showPage(activity.buildPage("StageExamQuestionsQuestionGetterMap26", 3) as LandscapeChoiceSpellingFragment)
        page.textView("cap").performClick()
        // Right after the tap no answer path is stored yet, because the answer waits for the
        // audio.
        assertNull(activity.questionDelegate.getQuestionReport(61014L)?.userAnswerPath)
        advanceUntil("the answer") { activity.questionDelegate.getQuestionReport(61014L)?.userAnswerPath != null }
        assertEquals(listOf(1), activity.questionDelegate.getQuestionReport(61014L)!!.userAnswerPath!!.optionIndices)
        // By the time the answer is saved, the page's audio view has stopped playing.
        assertFalse(LandscapeChoiceSpellingFragment.getPlayAudioView(page)!!.isPlaying())
    }

    @Test
    fun aChoicePageWithoutOptionsShowsTheErrorView() {
        val activity = openQuiz(9101, 7101)
        // Page 4 has no options for this getter, so the page's root view is a single TextView
        // carrying the load-error text.
        val page = activity.showPage(activity.buildPage("EngChooseTextQuestionGetter6", 4))
        assertEquals("题目暂时无法加载", (page.requireView() as TextView).text.toString())
    }

    @Test
    fun theReadingChoicePageTakesBackAWrongOptionAndSavesTheRightOneWithATryLess() {
        val activity = openQuiz(9101, 7101)
        // Type 172 is a weekly-review page, so the quiz has no page of it: the page is handed its
        // question (the quiz's fifth) by a delegate that holds just it.
        val question = activity.getEpisodeViewModel().state.quiz!!.questions!![4]
        // Every delegate call goes to the activity's delegate except getQuestionItems, which
        // returns only the fifth question, wrapped with index 4.
        val delegate = object : QuestionFragment.QuestionFragmentDelegate by activity.questionDelegate {
            override fun getQuestionItems(questionId: Int) = listOf(QuestionWrapper(question, 4))
        }
        // The page is handed this delegate, so the report queries below must go through it as
        // well.
        val page = activity.showPage(activity.buildPage("LandscapeReadingChoiceTextQuestionGetter", 4), delegate)
        val layout = page.requireView() as EngLandscapeChoiceLayout
        assertEquals("Tom has two dogs. What does Tom have?", (layout.textSwitcher.currentView as TextView).text.toString())
        val options = layout.textOptionsView!!.optionViews
        options[0].performClick()
        // Half a second lets the wrong pick play out; the check after it shows that a wrong option
        // stores no answer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertNull(delegate.getQuestionReport(61015L)?.userAnswerPath)
        options[1].performClick()
        advanceUntil("the answer") { delegate.getQuestionReport(61015L)?.userAnswerPath != null }
        // One wrong try before the right one gives 2 stars, and the path keeps both taps in order:
        // [0, 1].
        assertEquals(2, delegate.getQuestionReport(61015L)!!.starCount)
        assertEquals(listOf(0, 1), delegate.getQuestionReport(61015L)!!.userAnswerPath!!.optionIndices)
    }
}
