package com.vallenix.android.zebraenglish.episode.activity

import android.Manifest
import android.os.Looper
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.vallenix.android.zenglish.bizhomehd.home.waitFor
import com.vallenix.testing.LocalScorerRule
import com.vallenix.testing.idleUntil
import com.vallenix.android.zebraenglish.episode.data.Question
import com.vallenix.android.zebraenglish.episode.dialog.BlinkDialog
import com.vallenix.android.zebraenglish.episode.viewmodel.QuizMediaViewModel
import com.vallenix.android.zebraenglish.ui.pager.CustomViewPager
import galrinia.eng.choosetext.EngChooseTextFragment
import unnamed.LandscapeRepeatQuestionFragment
import unnamed.QuestionWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.junit.Rule
import android.app.AlertDialog
import android.content.DialogInterface
import java.time.Duration
import unnamed.ReportDialogView
import com.vallenix.android.zenglish.bizhomehd.home.BackendRule

/** The quiz chapter of an episode from the backend: its pages, answering them, and a missing episode. */
@RunWith(RobolectricTestRunner::class)
class QuizActivity2Test {

    @get:Rule
    val backendRule = BackendRule()

    @get:Rule
    val scorer = LocalScorerRule()

    @Test
    fun theQuizChapterShowsOnePagePerQuestionGroup() {
        val activity = openQuiz(9001, 7001, 1)
        val delegate = activity.questionDelegate
        // Question 0 stands alone, 1 and 2 are grouped: two pages, in the order of their first question.
        assertEquals(2, activity.pager.adapter!!.count)
        assertEquals(0, activity.pager.currentItem)
        assertEquals(listOf(60011L), delegate.getQuestionItems(0).map { it.question.id })
        assertEquals(listOf(60012L, 60013L), delegate.getQuestionItems(1).map { it.question.id })
        assertEquals(7001, delegate.getEpisodeId())
        assertEquals(82, delegate.getChapterId())
        // Their types' pages are the choose-text pages; these questions carry no content, so the page shows its error view.
        waitFor { activity.currentFragment != null }
        assertEquals("题目暂时无法加载", ((activity.currentFragment as EngChooseTextFragment).requireView() as TextView).text.toString())
    }

    @Test
    fun aRepeatQuestionReachesItsPageThroughTheTypeToPageMapAndTheReadingIsSavedThroughTheDelegate() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // Quiz 6106's question is a repeat question (type 155).
        val activity = openQuiz(9106, 7106)
        waitFor { activity.currentFragment != null }
        val page = activity.currentFragment as LandscapeRepeatQuestionFragment
        assertSame(activity.questionDelegate, page.delegate)
        waitFor { page.readPagerFragment?.view != null }
        val reader = page.readPagerFragment!!
        scorer.server.answerOn("recognize", 3, """{"type":1,"score":75.0,"star":2}""")
        reader.recordButton.performClick()
        idleUntil("audio packets") { reader.session?.isRecording() == true && scorer.server.received("recognize").size > 1 }
        reader.recordButton.performClick()
        idleUntil("the saved answer") { activity.questionDelegate.getQuestionReport(61061L) != null }
        // The quiz keeps the scorer's stars; the answer's text is the scored recording's request id.
        assertEquals(2, activity.questionDelegate.getQuestionReport(61061L)!!.starCount)
        assertEquals(reader.session!!.requestId, activity.questionDelegate.getQuestionText(61061L))
    }

    /** A reading scored on a page that is not the pager's last shows its stars as the next page follows. */
    @Test
    fun aScoredPageShowsItsStarsAsTheNextPageFollows() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val activity = openQuiz(9106, 7106)
        // The repeat question's group gets a second question: a page shown for it has two pages to read.
        val group = activity.questionDelegate.getQuestionItems(0) as MutableList<QuestionWrapper>
        group += QuestionWrapper(group[0].question, 1)
        val page = activity.showPage(LandscapeRepeatQuestionFragment())
        waitFor { page.readPagerFragment?.view != null }
        val reader = page.readPagerFragment!!
        assertEquals(2, reader.pages.size)
        scorer.server.answerOn("recognize", 3, """{"type":1,"score":75.0,"star":2}""")
        reader.recordButton.performClick()
        idleUntil("audio packets") { reader.session?.isRecording() == true && scorer.server.received("recognize").size > 1 }
        reader.recordButton.performClick()
        idleUntil("the next page") { reader.currentPage == 1 }
        assertTrue("the stars are not shown", reader.scoreView.isShown)
        assertEquals("★★", reader.scoreView.text.toString())
    }

    @Test
    fun answeringMovesToTheNextPageAndTheLastOneEndsTheQuiz() {
        val activity = openQuiz(9001, 7001, 1)
        val delegate = activity.questionDelegate
        delegate.saveAnswer(60011L, 0, 0, 0, 3, true, "A", null, null)
        // The answer's stars blink over the quiz while it moves on.
        activity.supportFragmentManager.executePendingTransactions()
        assertEquals(3, (activity.supportFragmentManager.findFragmentByTag(BlinkDialog::class.java.name) as BlinkDialog).stars)
        assertEquals(1, activity.pager.currentItem)
        assertEquals(3, delegate.getQuestionStatus(0))
        assertEquals(3, delegate.getQuestionReport(60011L)!!.starCount)
        assertEquals("A", delegate.getQuestionText(60011L))

        // Swiping back is allowed only toward a page already reached, and not at all when disabled.
        delegate.setPageState(0, true, true)
        assertEquals(CustomViewPager.SwipeDirection.all, (activity.pager as CustomViewPager).allowedSwipeDirection)
        delegate.setPageState(1, true, true)
        assertEquals(CustomViewPager.SwipeDirection.left, (activity.pager as CustomViewPager).allowedSwipeDirection)
        delegate.setPageState(1, false, true)
        assertEquals(CustomViewPager.SwipeDirection.none, (activity.pager as CustomViewPager).allowedSwipeDirection)

        assertFalse(activity.isFinishing)
        delegate.saveAnswer(60012L, 1, 1, 0, 2, true, "B", null, null)
        // The quiz closes once its chapter report is uploaded.
        waitFor { activity.isFinishing }
    }

    /** A failed report upload keeps the quiz open with the report dialog; its retry uploads again and the quiz goes on. */
    @Test
    fun aFailedReportUploadAsksAndItsRetryGoesOn() {
        backendRule.backend.failEpisodeReports(1)
        val activity = openQuiz(9001, 7001, 1)
        activity.questionDelegate.saveAnswer(60011L, 0, 0, 0, 3, true, "A", null, null)
        activity.questionDelegate.saveAnswer(60012L, 1, 1, 0, 2, true, "B", null, null)
        waitFor { activity.supportFragmentManager.findFragmentByTag(ReportDialogView::class.java.name)?.isResumed == true }
        assertFalse(activity.isFinishing)
        val dialog = activity.supportFragmentManager.findFragmentByTag(ReportDialogView::class.java.name) as ReportDialogView
        // The report helper wires the buttons once the dialog is there.
        waitFor { dialog.clickRetryAction != null }
        (dialog.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The retry starts a second after the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        waitFor { activity.isFinishing }
    }

    @Test
    fun anEpisodeTheBackendDoesNotHaveClosesTheQuiz() {
        assertTrue(openQuiz(9001, 7999, 1).isFinishing)
    }

    @Test
    fun theQuizPagesPlayThroughTheQuizMediaModel() {
        val activity = openQuiz(9001, 7001, 1)
        val media = activity.getAudioState().mediaViewModel
        // The screen keeps one media model: the one its view-model store holds.
        assertSame(media, ViewModelProvider(activity)[QuizMediaViewModel::class.java])
        assertNotNull(activity.questionDelegate.getAudioHelper())
        // No answer gate is set on the quiz, so no answer audio may play.
        assertFalse(media.isAnswerPlayable(0))
    }

    @Test
    fun recordableQuestionsAreTheAiTypesAndType4010OnlyWithoutAi() {
        fun question(type: Int, aiMode: Int? = null) = Question().apply { this.type = type; this.aiMode = aiMode }
        assertTrue(QuizMediaViewModel.isRecordableQuestion(question(155)))
        assertFalse(QuizMediaViewModel.isRecordableQuestion(question(1)))
        assertTrue(QuizMediaViewModel.isRecordableQuestion(question(4010, Question.AiMode.NO_AI.desc)))
        assertFalse(QuizMediaViewModel.isRecordableQuestion(question(4010, null)))
        assertFalse(QuizMediaViewModel.isRecordableQuestion(null))
    }
}
