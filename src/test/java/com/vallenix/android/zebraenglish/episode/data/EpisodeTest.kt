/*
 * Checks two data rules on objects built in memory: which chapter types an episode counts toward
 * finishing, and how a status code maps to ChapterStatus.
 */
package com.vallenix.android.zebraenglish.episode.data

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class EpisodeTest {
    @Test
    fun finishingCountsAllChaptersButTheCallAndTheReport() {
        val episode = Episode().apply {
            chapters = listOf(10, 48, 20, 100).map { t -> Chapter().apply { type = t } }
        }
        // Types 48 and 100 are dropped, and 10 and 20 keep their order.
        assertEquals(listOf(10, 20), episode.notZebraCallOrReportOrGoodByeChapterTypes())
        assertEquals(2, episode.sizeOfNotZebraCallOrReportOrGoodBye)
    }

    @Test
    fun chapterStatesOrderLockUnlockFinish() {
        // Code 7 is not a known status and falls back to LOCK.
        val infos = listOf(0, 1, 2, 7).map { ChapterStatusInfo(1, it).chapterStatus }
        assertEquals(listOf(ChapterStatus.LOCK, ChapterStatus.UNLOCK, ChapterStatus.FINISH, ChapterStatus.LOCK), infos)
        assertTrue(ChapterStatus.FINISH.status > ChapterStatus.UNLOCK.status)
    }
}
