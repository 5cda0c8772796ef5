/*
 * Drives StageExamActivity under Robolectric against the local backend from BackendRule. open()
 * starts the activity with an exam id, a mission id and a subject, then waits until it has pages
 * or is finishing. The tests save answers through the activity's question delegate, read what the
 * backend received, and reopen the exam to see where it resumes. They also exercise the exit
 * dialog, the hand-in page and the router link that starts an exam. showInExamGoneOver, used by
 * the weekly page tests, hands in one answer, reopens the exam with onlyShowWrongQuestions set and
 * attaches a given page to that second activity's delegate.
 */
package rentedor.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.vallenix.android.zenglish.bizhomehd.home.BackendRule
import com.vallenix.android.zenglish.bizhomehd.home.waitFor
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.vallenix.android.zebraenglish.ui.pager.CustomViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import android.content.DialogInterface
import unnamed.LandscapeRepeatQuestionFragment
import android.view.View
import android.widget.Button
import galrinia.eng.wordspelling.SpellLetterFragment
import rentedor.fragment.UnitExamFinishExamFragment
import unnamed.SpellS5ContentFragment
import unnamed.WordSpellingHollowFragment
import androidx.core.os.bundleOf
import com.vallenix.android.zebraenglish.episode.data.QuestionContent
import com.vallenix.android.zebraenglish.fragment.QuestionFragment
import com.vallenix.backend.LocalBackend

/** The stage exam from the exam service: its pages, an answer uploaded and restored, handing in. */
@RunWith(RobolectricTestRunner::class)
class StageExamActivityTest {

    @get:Rule
    val backendRule = BackendRule()

    private fun open(examId: Long): StageExamActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), StageExamActivity::class.java)
            .putExtra("exam_id", examId).putExtra("mission_id", 9106).putExtra("subject", 1)
        val activity = Robolectric.buildActivity(StageExamActivity::class.java, intent).setup().get()
        // Waiting on either condition lets one helper open both a loaded exam and one the backend
        // lacks, which closes the screen instead of showing pages.
        waitFor { activity.isFinishing || activity.pageCount() > 0 }
        return activity
    }

    @Test
    fun anAnswerIsUploadedAndTheExamOpensAgainAtTheFirstUnansweredQuestion() {
        val activity = open(6106)
        // Two questions and the hand-in page.
        assertEquals(3, activity.binding.viewPager.adapter!!.count)
        assertEquals(0, activity.binding.viewPager.currentItem)

        // Here saveAnswer gets question id 61061 first, the star count 3 in fifth place (checked
        // below in both the report and the upload), and the answer text in seventh place.
        activity.questionFragmentDelegate.saveAnswer(61061L, 0, 0, 0, 3, true, "I like red apples.", null, null)
        // Saving moves the pager on to the next question by itself.
        waitFor { activity.binding.viewPager.currentItem == 1 }
        assertEquals(3, activity.quizReport!!.questionReports!!.single().starCount)
        // The upload reaches the backend asynchronously, so the test waits for the backend to
        // record it before reading it.
        waitFor { backendRule.backend.examAnswers(6106).isNotEmpty() }
        val uploaded = backendRule.backend.examAnswers(6106).single()
        assertEquals(61061L, uploaded.get("questionId").asLong)
        assertEquals(3, uploaded.get("starCount").asInt)
        // The answered page may be gone back to, the new one only left behind.
        assertEquals(CustomViewPager.SwipeDirection.left, activity.binding.viewPager.allowedSwipeDirection)

        // A second activity for the same exam reads the saved answer back: it opens on page 1, the
        // first without an answer, and reports index 1 as the furthest unlocked page.
        val again = open(6106)
        assertEquals(1, again.binding.viewPager.currentItem)
        assertEquals(1, again.unlockedIndex)
        assertEquals("I like red apples.", again.quizReport!!.questionReports!!.single().userAnswer)
    }

    @Test
    fun theExitDialogPausesTheShownPageAndGoingOnResumesIt() {
        val activity = open(6106)
        waitFor { activity.currentPage != null }
        // The exam's repeat page is a question page the exam pauses while it asks.
        val page = activity.currentPage as LandscapeRepeatQuestionFragment
        // Showing the dialog pauses the current page at once, while the negative button resumes it
        // only after the main looper has run the queued work.
        activity.showExitDialog()
        assertTrue(page.isPaused())
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(page.isPaused())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun theHandInPageHandsTheExamIn() {
        val activity = open(6106)
        assertFalse(activity.isFinishing)
        // Calling finishPage on the delegate hands the exam in without any tap on the hand-in
        // page.
        activity.questionFragmentDelegate.finishPage()
        waitFor { activity.isFinishing }
    }

    /** The hand-in page's 交卷 button reaches handInExam: the exam closes with RESULT_OK. */
    @Test
    fun theHandInButtonHandsTheExamIn() {
        val activity = open(6106)
        // Index 2 is the hand-in page, the third of the three; its fragment's view is created
        // later, hence the wait.
        activity.binding.viewPager.currentItem = 2
        waitFor { activity.supportFragmentManager.fragments.any { it is UnitExamFinishExamFragment && it.view != null } }
        val page = activity.supportFragmentManager.fragments.filterIsInstance<UnitExamFinishExamFragment>().single()
        // The button is found by its label text rather than by an id.
        val buttons = ArrayList<View>().also { page.requireView().findViewsWithText(it, "交卷", View.FIND_VIEWS_WITH_TEXT) }
        (buttons.single() as Button).performClick()
        waitFor { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    /** The service's spelling questions (148, 180) are read with their content and show their blanks. */
    @Test
    fun theServicesSpellingQuestionsShowTheirBlanks() {
        // The first page of exam 6107 is a WordSpellingHollowFragment with three empty slots, and
        // the second is a SpellS5ContentFragment, whose three slots the test waits for after
        // moving the pager.
        val activity = open(6107)
        // Only fragments with a created view count, so a page still being built returns null.
        fun page(type: Class<out SpellLetterFragment>): SpellLetterFragment? =
            activity.supportFragmentManager.fragments.firstOrNull { type.isInstance(it) && it.view != null } as SpellLetterFragment?
        waitFor { page(WordSpellingHollowFragment::class.java)?.slots?.isNotEmpty() == true }
        assertEquals(listOf("_", "_", "_"), page(WordSpellingHollowFragment::class.java)!!.slots.map { it.text.toString() })
        activity.binding.viewPager.currentItem = 1
        waitFor { page(SpellS5ContentFragment::class.java)?.slots?.size == 3 }
    }

    @Test
    fun theLiteExamLinkOpensTheStageExamOfItsExam() {
        // The screen the link is opened from, which starts the exam.
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Subject 1 (English) routes through RouterHandler to ChnEngServiceApi.startStageExamActivity.
        assertTrue(ZebraActivityRouter.open("native://liteExam?examId=6106&subject=1&missionId=9106"))
        // The router starts the activity from the screen built above, so the started intent is
        // read from that screen's shadow.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(StageExamActivity::class.java.name, intent.component!!.className)
        assertEquals(6106L, intent.getLongExtra("exam_id", 0))
        assertEquals(9106, intent.getIntExtra("mission_id", 0))
        // The link also marks the exam as a lite exam through an extra.
        assertTrue(intent.getBooleanExtra("is_lite_exam", false))
    }

    @Test
    fun anExamTheServiceDoesNotHaveClosesTheScreen() {
        assertTrue(open(6999).isFinishing)
    }
}

/**
 * Stage exam 6106 (two questions) handed in with [answer] for its first question, then reopened gone
 * over (view mode 1002) with that question made [type] with [content]; [page] is shown for it on the
 * exam's own delegate.
 */
fun <T : QuestionFragment> showInExamGoneOver(backend: LocalBackend, answer: String, type: Int, content: QuestionContent, page: T): T {
    // Each call builds a fresh activity for exam 6106 and waits until it shows a page; passing
    // true sets onlyShowWrongQuestions.
    fun exam(review: Boolean) = Robolectric.buildActivity(StageExamActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), StageExamActivity::class.java).putExtra("exam_id", 6106L)
            .putExtra("mission_id", 9106).putExtra("subject", 1).putExtra("onlyShowWrongQuestions", review)
    ).setup().get().also { activity -> waitFor { activity.currentPage != null } }
    // The first activity saves the answer with 1 star, and waiting for the backend to hold it
    // makes the second activity load it.
    exam(false).questionFragmentDelegate.saveAnswer(61061L, 0, 0, 0, 1, true, answer, null, null)
    waitFor { backend.examAnswers(6106).isNotEmpty() }

    val review = exam(true)
    // Only the loaded question's type and content are replaced in place; the question object and
    // its id stay the same.
    review.questionWrappers[0][0].question.apply { this.type = type; this.content = content }
    page.arguments = bundleOf("index" to 0)
    // The delegate is set before the fragment is added, so the page already has it when the
    // transaction attaches it.
    page.setDelegate(review.questionFragmentDelegate)
    // commitNow attaches the page synchronously, so callers can inspect its views as soon as this
    // returns.
    review.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
    return page
}
