package com.vallenix.android.zebraenglish.download

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** An episode downloads by itself at most once, and only once a check says it needs to. */
@RunWith(RobolectricTestRunner::class)
class EpisodeAutoDownloadLogicTest {
    @Test
    fun downloadsOnceWhenNeededAndNotBefore() {
        var needed = false
        var downloads = 0
        // API 35 needs no storage permission, so no activity is asked for.
        val logic = EpisodeAutoDownloadLogic({ null }, { downloads++ }, { needed })
        logic.handleAutoDownload()
        assertEquals(0, downloads)
        needed = true
        logic.handleAutoDownload()
        logic.handleAutoDownload()
        assertEquals(1, downloads)
    }
}
