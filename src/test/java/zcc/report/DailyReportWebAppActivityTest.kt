/*
 * Robolectric tests of DailyReportWebAppActivity, launched either from a hand-built intent or from
 * the one AppRouter.openDailyReport starts. The first test seeds EpisodeStore with an episode and
 * listens for the local episode_updated broadcast. It then waits until the activity has stored a
 * report brief for the mission. The others press back once, then check that the activity finishes
 * and what it logs under the Carp tag. Each test uses its own mission and episode ids.
 */
package zcc.report

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.vallenix.android.zebraenglish.episode.data.Chapter
import com.vallenix.android.zebraenglish.episode.data.ChapterStatus
import com.vallenix.android.zebraenglish.episode.data.Episode
import com.vallenix.android.zebraenglish.episode.storage.EpisodeStore
import com.vallenix.android.zenglish.bizhomehd.home.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import unnamed.AppRouter
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter

/** The episode's report page: its web app loads, and viewing it marks the report chapter finished. */
@RunWith(RobolectricTestRunner::class)
class DailyReportWebAppActivityTest {

    @Test
    fun theReportPageLoadsItsUrlAndViewingItFinishesTheReportChapter() {
        val app = RuntimeEnvironment.getApplication()
        EpisodeStore.saveEpisode(Episode().apply {
            id = 7301
            subject = 1
            // Chapter types in order are 1001, 100 and 1003; the assertions treat type 100 as the
            // report chapter.
            chapters = listOf(1001, 100, 1003).map { t -> Chapter().apply { type = t } }
        }, 9301)
        val updates = mutableListOf<Int>()
        // Records the mission_id from the args bundle of every episode_updated broadcast; exactly
        // one, for 9301, is expected.
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent) {
                updates += intent.getBundleExtra("args")!!.getInt("mission_id")
            }
        }, IntentFilter("episode_updated"))

        // A data: URL, so the page has content without any network.
        val url = "data:text/html,<p>report</p>"
        val intent = Intent(app, DailyReportWebAppActivity::class.java)
            .putExtra("url", url).putExtra("mission_id", 9301).putExtra("episode_id", 7301)
            .putExtra("index", 1).putExtra("subject", 1)
        val activity = Robolectric.buildActivity(DailyReportWebAppActivity::class.java, intent).setup().get()
        assertEquals(url, activity.getWebAppStack().getFragmentList().single().getUrl())

        // The brief is stored after setup returns, so the test polls for it.
        waitFor { EpisodeStore.reportStore.get(9301) != null }
        val statuses = EpisodeStore.reportStore.get(9301)!!.chapterReportBrief!!.chapterStatusInfos!!
            .associate { it.chapterType to it.chapterStatus }
        // The report chapter is finished; the chapter after the report chapter (1003) counts as done.
        assertEquals(ChapterStatus.FINISH, statuses[100])
        // The same status must also come back through EpisodeStore.getReportBrief.
        assertEquals(ChapterStatus.FINISH, EpisodeStore.getReportBrief(9301)!!.chapterStatusInfos!!.single { it.chapterType == 100 }.chapterStatus)
        assertEquals(listOf(9301), updates)
    }

    /** Opened as the report chapter opens it, the page closes on the first back. */
    @Test
    fun oneBackClosesTheReportPage() {
        val app = RuntimeEnvironment.getApplication()
        AppRouter.openDailyReport(app, "data:text/html,<p>report</p>", 1, 9302, 7302, 1, null)
        // The intent AppRouter started is reused as is, so the extras tested are the router's own.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(DailyReportWebAppActivity::class.java.name, intent.component?.className)
        val activity = Robolectric.buildActivity(DailyReportWebAppActivity::class.java, intent).setup().get()
        assertEquals(1, activity.getWebAppStack().getFragmentList().size)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    /** Back on a phone page whose capsule never started loading reports a load time of 0. */
    @Test
    fun backBeforeTheCapsuleLoadsReportsNoLoadTime() {
        val app = RuntimeEnvironment.getApplication()
        AppRouter.openDailyReport(app, "data:text/html,<p>report</p>", 1, 9303, 7303, 1, null)
        val activity = Robolectric.buildActivity(DailyReportWebAppActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        activity.onBackPressed()
        val report = ShadowLog.getLogsForTag("Carp").map { it.msg }.single { "capsuleNotLoaded" in it }
        // A space is appended to the message so a loadTime=0 at its end still matches, while the
        // spaces around the pattern keep values such as loadTime=05 from matching; the full
        // message is the failure text.
        assertTrue(report, " loadTime=0 " in "$report ")
    }
}
