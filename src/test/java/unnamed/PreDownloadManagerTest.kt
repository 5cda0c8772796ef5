package unnamed

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The pre-download bookkeeping: queued episodes and put playgrounds are remembered in the "pre_download" store. */
@RunWith(RobolectricTestRunner::class)
class PreDownloadManagerTest {
    @After
    fun forgetTheApplication() {
        PreDownloadManager.clearEpisodeIds()
    }

    @Test
    fun queuedEpisodesAndPutPlaygroundsAreRemembered() {
        assertFalse(PreDownloadManager.hasEpisodeId(101L))
        PreDownloadManager.addEpisodeId(101L)
        assertTrue(PreDownloadManager.hasEpisodeId(101L))
        assertEquals("[101]", SharedPrefsCache.getStore("pre_download", null).getString("episode_ids"))

        assertFalse(PreDownloadManager.isPlaygroundIdPut(7))
        PreDownloadManager.markPlaygroundIdPut(7)
        assertTrue(PreDownloadManager.isPlaygroundIdPut(7))
        // With no switch set, a phone gets the default mode 3.
        assertEquals("3", PreDownloadManager.getPreDownloadType(101))
    }
}
