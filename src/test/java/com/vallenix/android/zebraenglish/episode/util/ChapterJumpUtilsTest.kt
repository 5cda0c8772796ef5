/*
 * Exercises ChapterJumpUtils from a WebAppActivity. toNextChapterCommon runs as an extension
 * inside runBlocking: it starts the page for the chapter after the given index and, for some
 * chapter types, records the jump per mission in ChapterJumpRecorder. The brief helpers merge and
 * build lists of chapter statuses. Episodes are built in memory with chapter types only, so each
 * case is stated by its type sequence. Results are read from Robolectric's queue of started
 * activities, from the recorder and from the (type, status) pairs of a brief.
 */
package com.vallenix.android.zebraenglish.episode.util

import com.vallenix.android.zebraenglish.chapter.ChapterJumpRecorder
import com.vallenix.android.zebraenglish.episode.data.Chapter
import com.vallenix.android.zebraenglish.episode.data.ChapterStatus
import com.vallenix.android.zebraenglish.episode.data.ChapterStatusInfo
import com.vallenix.android.zebraenglish.episode.data.Episode
import com.vallenix.android.zebraenglish.episode.data.EpisodeReportBrief
import com.vallenix.android.zebraenglish.episode.activity.WordPlayActivity
import com.vallenix.android.zebraenglish.webapp.activity.WebAppActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import zcc.report.DailyReportWebAppActivity

/** The next-chapter jump and the brief rules the report upload rests on. */
@RunWith(RobolectricTestRunner::class)
class ChapterJumpUtilsTest {

    /**
     * Stores each status by its numeric code, as the real briefs hold it.
     */
    private fun brief(vararg infos: Pair<Int, ChapterStatus>) =
        EpisodeReportBrief(infos.map { ChapterStatusInfo(it.first, it.second.status) })

    /**
     * Reads a brief back as (type, status) pairs, and fails if the brief or its list is null.
     */
    private fun statuses(brief: EpisodeReportBrief?) = brief!!.chapterStatusInfos!!.map { it.chapterType to it.chapterStatus }

    /**
     * Every episode has id 7101 and subject 1, which come back in the started intents and in the
     * report URL.
     */
    private fun episode(vararg types: Int) = Episode().apply {
        id = 7101
        subject = 1
        chapters = types.map { t -> Chapter().apply { type = t } }
    }

    @Test
    fun theNextChapterIsRecordedAndOpenedWhileReportAndNonJumpChaptersAreNot() {
        val activity = Robolectric.buildActivity(WebAppActivity::class.java).setup().get()
        runBlocking {
            with(ChapterJumpUtils) {
                // A null episode gives false.
                assertFalse(activity.toNextChapterCommon(null, 9101, 0))
                // After chapter 0 comes a song chapter: its cover opens.
                assertTrue(activity.toNextChapterCommon(episode(2, 1, 100), 9101, 0))
                // From index 0 the recorder keeps index 1 for mission 9101.
                assertEquals(1, ChapterJumpRecorder.lastJump(9101))
                // A goodbye chapter (9) and the report chapter are never jumped to.
                assertTrue(activity.toNextChapterCommon(episode(2, 9), 9102, 0))
                assertTrue(activity.toNextChapterCommon(episode(2, 100), 9103, 0))
            }
        }
        // Both calls above returned true, yet nothing was recorded for missions 9102 and 9103.
        assertNull(ChapterJumpRecorder.lastJump(9102))
        assertNull(ChapterJumpRecorder.lastJump(9103))
    }

    /** After a quiz, a next chapter of an ordinary type opens its page as the mission cover opens it, not a chapter cover no page answers. */
    @Test
    fun theNextOrdinaryChapterOpensItsPage() {
        val activity = Robolectric.buildActivity(WebAppActivity::class.java).setup().get()
        assertTrue(runBlocking { with(ChapterJumpUtils) { activity.toNextChapterCommon(episode(2, 20, 1), 9105, 0) } })
        // nextStartedActivity removes the intent it returns, so the check after the second call
        // sees only the later start.
        val page = shadowOf(activity).nextStartedActivity
        assertEquals("dormera.newchapter.ChapterPageActivity", page.component!!.className)
        assertEquals(1, page.getIntExtra("index", -1))
        assertEquals(7101, page.getIntExtra("episode_id", -1))
        // From index 1 the next chapter has type 1, and that opens WordPlayActivity instead.
        assertTrue(runBlocking { with(ChapterJumpUtils) { activity.toNextChapterCommon(episode(2, 20, 1), 9105, 1) } })
        assertEquals(WordPlayActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun afterTheLastChapterTheReportChaptersWebAppOpensAsTheDailyReport() {
        val activity = Robolectric.buildActivity(WebAppActivity::class.java).setup().get()
        // Chapter 1 is the report chapter. The jump appends subject=1 and missionId=9104 to its
        // URL as query parameters.
        val episode = episode(2, 100).apply { chapters[1].newWebAppUrl = "https://report.example/daily" }
        assertTrue(runBlocking { with(ChapterJumpUtils) { activity.toNextChapterCommon(episode, 9104, 0) } })
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(DailyReportWebAppActivity::class.java.name, intent.component!!.className)
        assertEquals("https://report.example/daily?subject=1&missionId=9104", intent.getStringExtra("url"))
        assertEquals(9104, intent.getIntExtra("mission_id", 0))
        // Index 1 is the report chapter's position in the episode.
        assertEquals(1, intent.getIntExtra("index", 0))
    }

    @Test
    fun mergingKeepsTheFurtherStatusAndMarksTheFinishedChapter() {
        // Merge trace: type 1 keeps the stored FINISH over UNLOCK. Type 2 is in the stored brief
        // only and becomes FINISH as the finished chapter. Type 3 moves from LOCK to UNLOCK. Type
        // 4 is in the refreshed brief only and is appended as LOCK. The stored order comes first.
        val stored = brief(1 to ChapterStatus.FINISH, 2 to ChapterStatus.UNLOCK, 3 to ChapterStatus.LOCK)
        val refreshed = brief(1 to ChapterStatus.UNLOCK, 3 to ChapterStatus.UNLOCK, 4 to ChapterStatus.LOCK)
        // A refresh never moves a chapter back, adds the chapters only it knows, and the finished
        // chapter (type 2) is FINISH whatever either brief says.
        assertEquals(
            listOf(1 to ChapterStatus.FINISH, 2 to ChapterStatus.FINISH, 3 to ChapterStatus.UNLOCK, 4 to ChapterStatus.LOCK),
            statuses(ChapterJumpUtils.mergeBrief(stored, refreshed, 2, false))
        )
        // Without a stored brief the refreshed one is the base.
        assertEquals(
            listOf(1 to ChapterStatus.UNLOCK, 3 to ChapterStatus.UNLOCK, 4 to ChapterStatus.LOCK),
            statuses(ChapterJumpUtils.mergeBrief(null, refreshed, 2, false))
        )
    }

    /**
     * Brief 1 is taken as is when present, so local is ignored and type 2 is added as FINISH.
     * Without it, local's UNLOCK stays and its type 2 becomes FINISH; the third brief is not used.
     * With no brief at all the result is null.
     */
    @Test
    fun aBuiltBriefTakesTheFirstBriefGivenAndAddsTheFinishedChapter() {
        val server = brief(1 to ChapterStatus.FINISH)
        val local = brief(1 to ChapterStatus.UNLOCK, 2 to ChapterStatus.LOCK)
        assertEquals(listOf(1 to ChapterStatus.FINISH, 2 to ChapterStatus.FINISH), statuses(ChapterJumpUtils.buildReportBrief(server, local, null, 2)))
        assertEquals(listOf(1 to ChapterStatus.UNLOCK, 2 to ChapterStatus.FINISH), statuses(ChapterJumpUtils.buildReportBrief(null, local, server, 2)))
        assertNull(ChapterJumpUtils.buildReportBrief(null, null, null, 2))
    }

    @Test
    fun theReportChapterOfMission1003FollowsWhetherAnyBriefFinishedIt() {
        // Type 100 is at index 1, which the assertions below read.
        val withReport = brief(1 to ChapterStatus.FINISH, 100 to ChapterStatus.LOCK)
        // For mission 1003, true sets type 100 to FINISH, and false sets it to UNLOCK even from
        // LOCK.
        assertEquals(ChapterStatus.FINISH, statuses(withReport.let { with(ChapterJumpUtils) { it.updateChapter100Status(true, 1003) } })[1].second)
        assertEquals(ChapterStatus.UNLOCK, statuses(with(ChapterJumpUtils) { withReport.updateChapter100Status(false, 1003) })[1].second)
        // Other missions keep their brief.
        assertEquals(withReport, with(ChapterJumpUtils) { withReport.updateChapter100Status(true, 1004) })
    }
}
