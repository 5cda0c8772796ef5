/*
 * Runs the classic-reading report route end to end. An episode with one type-61 chapter is saved
 * for mission 9001, and a start time one minute back is planted for that chapter. The route then
 * opens the report activity, which reports the chapter as finished to the backend fake, and a tap
 * finishes the activity.
 */
package dormera.classicreading

import android.view.ViewGroup
import com.vallenix.android.zebraenglish.episode.data.Episode
import com.vallenix.android.zebraenglish.episode.storage.EpisodeStore
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.vallenix.android.zenglish.bizhomehd.home.BackendRule
import com.vallenix.testing.idleUntil
import dormera.chn.ChineseBook
import dormera.chn.ChnClassicReadingChapter
import dormera.chn.ChnClassicReadingContent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ChapterDurationHelper

@RunWith(RobolectricTestRunner::class)
class ChnClassicReadingReportTest {
    @get:Rule
    val backendRule = BackendRule()

    @Test
    fun theClassicReadingRouteOpensTheReportWhichReportsTheChapterWithItsTimeAndGoesOnWhenTapped() {
        val chapter = ChnClassicReadingChapter().apply {
            type = 61
            contents = listOf(ChnClassicReadingContent().apply { chineseBook = ChineseBook().apply { coverImageUrl = "https://cover" } })
        }
        EpisodeStore.saveEpisode(Episode().apply { id = 8; chapters = listOf(chapter) }, 9001)
        // Clearing first leaves the planted start time as the only one, so spentTime is measured
        // from it.
        ChapterDurationHelper.startTimes.clear()
        // The key is mission 9001, episode 8, chapter 0, matching the route's query; starting 60
        // 000 ms back makes spentTime at least 60 000.
        ChapterDurationHelper.startTimes[ChapterDurationHelper.Key(9001, 8, 0)] = System.currentTimeMillis() - 60_000

        assertTrue(ZebraActivityRouter.open("native://classicReadingReportOrQuiz?missionId=9001&episodeId=8&chapterIndex=0"))
        // The route only records the start, so the activity is then built from this captured
        // intent.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ChnClassicReadingReportActivity::class.java.name, intent.component!!.className)

        val activity = Robolectric.buildActivity(ChnClassicReadingReportActivity::class.java, intent).setup().get()
        // The report arrives asynchronously, so the looper runs until the backend holds the event.
        idleUntil("chapter event") { backendRule.backend.chapterEvents(9001).isNotEmpty() }
        val event = backendRule.backend.chapterEvents(9001).single()
        assertEquals(61, event["chapterType"].asInt)
        assertEquals("CHAPTER_FINISHED", event["eventType"].asString)
        assertTrue(event["spentTime"].asLong >= 60_000)

        // Tapping goes on to the next page and times the next chapter from now.
        activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0).performClick()
        assertTrue(activity.isFinishing)
        assertTrue(ChapterDurationHelper.Key(9001, 8, 0) in ChapterDurationHelper.startTimes)
    }
}
