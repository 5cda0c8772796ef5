/*
 * Runs QuizActivity2 against the backend of BackendRule and saves answers through its
 * questionDelegate. Once the chapter's last answer is saved, the report is uploaded before the
 * quiz closes. Results are read from EpisodeStore.reportStore, from the chapter events the backend
 * recorded and from the next activity the quiz starts. Closing the backend makes the upload fail,
 * so the retry dialog and its cancel path can be checked.
 */
package com.vallenix.android.zebraenglish.episode.util

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.vallenix.android.zenglish.bizhomehd.home.waitFor
import com.vallenix.android.zebraenglish.episode.activity.QuizActivity2
import com.vallenix.android.zebraenglish.episode.storage.EpisodeStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import zcc.report.DailyReportWebAppActivity
import unnamed.ReportDialogView
import org.junit.Rule
import com.vallenix.android.zenglish.bizhomehd.home.BackendRule

/** A finished quiz chapter's report goes to the server through EpisodeReportHelper before the quiz closes. */
@RunWith(RobolectricTestRunner::class)
class EpisodeReportHelperTest {

    @get:Rule
    val backendRule = BackendRule()
    /**
     * Read through the rule on each access, so it is the backend of the current test.
     */
    private val backend get() = backendRule.backend

    /**
     * Opens chapter index 1 of episode 7001 for mission 9001. beforeLastAnswer runs between the
     * two answers, so a test can change the backend before the final answer starts the upload.
     */
    private fun answerAll(beforeLastAnswer: () -> Unit = {}): QuizActivity2 {
        val intent = Intent(RuntimeEnvironment.getApplication(), QuizActivity2::class.java)
            .putExtra("mission_id", 9001).putExtra("episode_id", 7001).putExtra("index", 1)
        val activity = Robolectric.buildActivity(QuizActivity2::class.java, intent).setup().get()
        val pager = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewPager
        // The questions exist only once the pager has its adapter, so answers saved earlier would
        // have nothing to attach to.
        waitFor { pager.adapter != null }
        // The fifth argument, 3 here and 2 below, comes back as the chapter report's starCounts
        // [3, 2].
        activity.questionDelegate.saveAnswer(60011L, 0, 0, 0, 3, true, "A", null, null)
        beforeLastAnswer()
        activity.questionDelegate.saveAnswer(60012L, 1, 1, 0, 2, true, "B", null, null)
        return activity
    }

    @Test
    fun finishingTheQuizChapterUploadsItsReportAndTheChapterEvent() {
        val activity = answerAll()
        waitFor { activity.isFinishing }
        // The quiz is the episode's last counted chapter, so its report finishes the episode.
        val report = EpisodeStore.reportStore.get(9001)!!
        assertTrue(report.isFinished)
        val chapterReport = report.chapterReports.single()!!
        assertEquals(2, chapterReport.chapterType)
        assertEquals(82L, chapterReport.chapterId)
        assertEquals(listOf(3, 2), chapterReport.starCounts)
        // The newest event for mission 9001 is the one this quiz posted.
        val event = backend.chapterEvents(9001).last()
        assertEquals("CHAPTER_FINISHED", event["eventType"].asString)
        assertEquals(2, event["chapterType"].asInt)
    }

    @Test
    fun afterTheUploadTheEpisodesReportChapterOpensAsTheDailyReport() {
        val intent = Intent(RuntimeEnvironment.getApplication(), QuizActivity2::class.java)
            .putExtra("mission_id", 9003).putExtra("episode_id", 7003).putExtra("index", 0)
        // Index 0 with a single saved answer is enough to finish the chapter.
        val activity = Robolectric.buildActivity(QuizActivity2::class.java, intent).setup().get()
        val pager = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewPager
        waitFor { pager.adapter != null }
        activity.questionDelegate.saveAnswer(60031L, 0, 0, 0, 3, true, "A", null, null)
        waitFor { activity.isFinishing }
        assertEquals(2, EpisodeStore.reportStore.get(9003)!!.chapterReports.single()!!.chapterType)
        // The next chapter is the report chapter: its web app opens in the daily report page.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(DailyReportWebAppActivity::class.java.name, next.component!!.className)
        assertEquals("https://report.example/daily?subject=1&missionId=9003", next.getStringExtra("url"))
        assertEquals(1, next.getIntExtra("index", 0))
    }

    @Test
    fun aFailedUploadCancelledClosesTheQuizWithoutStoringAReport() {
        // Taken before the run, so assertSame shows that the failed upload stored no new report
        // for 9001, even when this is null.
        val before = EpisodeStore.reportStore.get(9001)
        // The backend closes after the first answer, so only the final upload fails.
        val activity = answerAll { backend.close() }
        // The failed upload asks to retry; cancel closes the quiz.
        waitFor { activity.supportFragmentManager.findFragmentByTag(ReportDialogView::class.java.name)?.isResumed == true }
        val dialog = activity.supportFragmentManager.findFragmentByTag(ReportDialogView::class.java.name) as ReportDialogView
        (dialog.dialog as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        waitFor { activity.isFinishing }
        assertSame(before, EpisodeStore.reportStore.get(9001))
    }
}
