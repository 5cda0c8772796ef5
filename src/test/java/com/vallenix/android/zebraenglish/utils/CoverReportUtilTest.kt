/*
 * Posts a finished-chapter event through ChapterApi to the local backend from BackendRule, then
 * checks the stars and chapter statuses in the answer and the event the backend recorded. It also
 * checks both ways CoverReportUtil's refresh delivers the episode brief: stored in EpisodeStore
 * when no callback is given, handed to the callback otherwise. Answers arrive asynchronously, so
 * every check waits through await.
 */
package com.vallenix.android.zebraenglish.utils

import android.os.Looper
import com.vallenix.android.zebraenglish.chapter.ChapterApi
import com.vallenix.android.zebraenglish.chapter.EventType
import com.vallenix.android.zebraenglish.chapter.Ext
import com.vallenix.android.zebraenglish.chapter.ReportResourceType
import com.vallenix.android.zebraenglish.chapter.ResourceReportItem
import com.vallenix.android.zebraenglish.episode.data.ChapterStatus
import com.vallenix.android.zebraenglish.episode.data.EpisodeReportBrief
import com.vallenix.android.zebraenglish.episode.storage.EpisodeStore
import dormera.skeleton.result.ChapterEventRes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.junit.Rule
import com.vallenix.android.zenglish.bizhomehd.home.BackendRule

/** A finished chapter's event to the server, and the episode brief the cover report refreshes from it. */
@RunWith(RobolectricTestRunner::class)
class CoverReportUtilTest {

    /**
     * The rule supplies the local backend that answers these requests and records the chapter
     * events sent to it.
     */
    @get:Rule
    val backendRule = BackendRule()
    private val backend get() = backendRule.backend

    /**
     * Polls every 20 ms and idles the main looper so callbacks posted there run, until the value
     * is non-null or 60 s pass; after the deadline the final !! throws if it is still null.
     */
    private fun <T> await(value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 60_000
        while (value() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return value()!!
    }

    /**
     * Reduces a brief to (chapter type, status) pairs so a whole list compares in one assertion;
     * it throws if the brief has no status list.
     */
    private fun statuses(brief: EpisodeReportBrief) = brief.chapterStatusInfos!!.map { it.chapterType to it.chapterStatus }

    @Test
    fun aFinishedChapterEventIsAnsweredWithStarsAndTheRefreshStoresTheNewBrief() {
        var answer: ChapterEventRes? = null
        // The event for 9001 carries one quiz resource report item with id 82; onSuccess stores
        // the answer for await to pick up.
        ChapterApi.postChapterEvent(
            2, 60_000L, 9001, EventType.CHAPTER_FINISHED, "session-1",
            Ext(resourceReportItems = listOf(ResourceReportItem(82L, 5L, ReportResourceType.QUIZ_RESOURCE_TYPE.code))),
            onSuccess = { answer = it }
        )
        val res = await { answer }
        assertEquals(3, res.starCount)
        // The quiz chapter (type 2) is done; the song chapter before it is the one open now.
        assertEquals(listOf(1 to ChapterStatus.UNLOCK, 2 to ChapterStatus.FINISH), statuses(res.chapterReportBriefVO!!))
        // single() also asserts that exactly one event for 9001 reached the backend.
        val sent = backend.chapterEvents(9001).single()
        assertEquals("CHAPTER_FINISHED", sent["eventType"].asString)
        assertEquals(82L, sent["ext"].asJsonObject["resourceReportItems"].asJsonArray[0].asJsonObject["resourceId"].asLong)

        // Without a callback the refreshed brief goes into the episode store.
        CoverReportUtil.refreshEpisodeReportBrief(9001, 100001)
        // await polls the store until the refresh has written a brief for 9001.
        assertEquals(listOf(1 to ChapterStatus.UNLOCK, 2 to ChapterStatus.FINISH), statuses(await { EpisodeStore.getReportBrief(9001) }))
    }

    @Test
    fun aRefreshWithACallbackHandsTheBriefOverWithoutStoringIt() {
        var handed: EpisodeReportBrief? = null
        CoverReportUtil.refreshEpisodeReportBrief(9001, 100001) { handed = it }
        // Here chapter 2 is still LOCK, since this test posts no finished event before refreshing.
        assertEquals(listOf(1 to ChapterStatus.UNLOCK, 2 to ChapterStatus.LOCK), statuses(await { handed }))
        // The store keeps what it held before (nothing, or an earlier refresh's brief).
        assertNotEquals(handed, EpisodeStore.getReportBrief(9001))
    }
}
