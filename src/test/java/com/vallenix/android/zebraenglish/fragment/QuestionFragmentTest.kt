/*
 * These tests host a QuestionFragment subclass in a bare Robolectric AppCompatActivity and read
 * the analytics events it writes to the "Frog" log tag. openPage puts a QuizInfoViewModel, built
 * from a hand-made QuizInfoProvider, and a two-question QuestionDataViewModel into the activity's
 * view model store before the page is added, so the page finds that data when it attaches. Each
 * test calls onSelected and reportQuestionResult directly, then idles the main looper so posted
 * work has run before the logs are read.
 */
package com.vallenix.android.zebraenglish.fragment

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.vallenix.android.zebraenglish.episode.data.Question
import newquiz.QuizEpisodeInfo
import newquiz.QuizInfoProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import unnamed.QuestionDataViewModel
import unnamed.QuizInfoViewModel

/**
 * A question page of a new-style quiz screen reads its quiz from the screen's view models: when
 * selected it logs the question shown, and it reports its result, except on test quizzes (type 2).
 */
@RunWith(RobolectricTestRunner::class)
class QuestionFragmentTest {

    /**
     * The override returns an empty FrameLayout, so the page can be added without inflating its
     * real question layout.
     */
    class Page : QuestionFragment() {
        override fun innerCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(inflater.context)
    }

    /**
     * Clearing the log before each test means frogEvents sees only this test's events, which keeps
     * the single() calls exact.
     */
    @Before
    fun clearLog() = ShadowLog.clear()

    /**
     * Both view models are created on the activity before commitNow. The ViewModelProvider for the
     * same activity then hands the page these instances instead of making fresh, empty ones.
     */
    private fun openPage(quizType: Int): Page {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val info = object : QuizInfoProvider {
            override fun getQuizType() = quizType
            override fun isReview() = false
            // In the events checked below, the first value is logged as missionid=7 and the second
            // as episodeid=30.
            override fun getEpisodeInfo() = QuizEpisodeInfo(7, 30, 2, 16, 1)
        }
        // The factory ignores modelClass and always builds a QuizInfoViewModel, which only works
        // because it is asked for no other class; that is why the cast is unchecked.
        ViewModelProvider(activity, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = QuizInfoViewModel(info) as T
        })[QuizInfoViewModel::class.java]
        // The default factory creates this view model. Its questions are ids 101 and 102, both of
        // type 1001.
        ViewModelProvider(activity)[QuestionDataViewModel::class.java].questions =
            listOf(101L, 102L).map { qid -> Question().apply { id = qid; type = 1001 } }
        // Index 1 picks the second question, id 102, which is also the last of the two.
        val page = Page().apply { arguments = Bundle().apply { putInt("index", 1) } }
        // commitNow runs the transaction at once, so the page is attached and has read its view
        // models before it is returned.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        return page
    }

    /**
     * Matching "url=<url>," with the trailing comma keeps a url from also matching a longer url
     * that begins with it.
     */
    private fun frogEvents(url: String) =
        ShadowLog.getLogsForTag("Frog").map { it.msg }.filter { it.contains("url=$url,") }

    @Test
    fun selectedPageLogsItsQuestionAndReportsTheLastResult() {
        // Type 5 is any non-test quiz, so both events are expected.
        val page = openPage(quizType = 5)
        page.onSelected()
        // Idling runs work the page posted on the main looper before any log is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(page.getLoading())
        // single() fails if the show event was logged zero times or more than once. Its fields
        // come from question 102 and mission 7.
        val show = frogEvents("/event/Question/show").single()
        assertTrue(show, show.contains("missionid=7") && show.contains("questionid=102") && show.contains("questiontype=1001"))

        page.reportQuestionResult()
        val result = frogEvents("/event/Question/result").single()
        // Index 1 of 2 questions is the last; subject 1 adds the chapter flags.
        assertTrue(result, result.contains("islast=1") && result.contains("episodeid=30") && result.contains("isfinished=0"))
    }

    @Test
    fun testQuizzesNeitherLogTheShowNorReport() {
        // Type 2 marks a test quiz, for which neither event may be written.
        val page = openPage(quizType = 2)
        page.onSelected()
        page.reportQuestionResult()
        // The looper is idled only after both calls, so any event either call posted would already
        // be in the log.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(page.getLoading())
        // Comparing the joined list with an empty list prints any stray event in the failure
        // message.
        assertEquals(emptyList<String>(), frogEvents("/event/Question/show") + frogEvents("/event/Question/result"))
    }
}
