package com.zebra.service.predownload

import android.app.Activity
import android.content.Context
import com.vallenix.android.zebra.downloadcomponent.downloader.ZBEasyDownloader
import com.vallenix.android.zebraenglish.predownloader.predownload.PreDownloader
import com.vallenix.android.zebraenglish.storage.FlatResourcesHelper
import com.vallenix.android.zenglish.bizhomehd.home.BackendRule
import com.vallenix.android.zenglish.bizhomehd.home.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.DownloadResult
import unnamed.NetworkUtils

@RunWith(RobolectricTestRunner::class)
class PreDownloadServiceApiTest {
    @get:Rule
    val backendRule = BackendRule()

    @Test
    fun comingToTheFrontFetchesTheListedResourcesIntoTheirFiles() {
        val url = backendRule.backend.servePreDownload("letters.txt", "A B C".toByteArray(), 2)
        RuntimeEnvironment.getApplication().getSharedPreferences("privacy", Context.MODE_PRIVATE)
            .edit().putBoolean("privacy.agreed", true).commit()
        // The API host changed to this test's backend: the app config service follows it.
        NetworkUtils.setHostName("custom")

        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        try {
            // The item is counted (on the download thread) after its file is placed.
            val items = PreDownloadServiceApi.preDownloader.preDownloadItems
            waitFor { synchronized(items) { items.any { it.url == url && it.group == 2 } } }
            assertEquals("A B C", FlatResourcesHelper.getLocalFile(url)!!.readText())
            // Leaving the app pauses the pre-downloads until it comes back.
            controller.pause().stop()
            assertTrue(PreDownloadServiceApi.preDownloader.isPaused())
        } finally {
            controller.destroy()
        }
    }

    @Test
    fun aDownloadGivenToThePreDownloaderReportsItsResult() {
        var result: DownloadResult? = null
        // Nothing is listed, so the download completes at once and hands its result on.
        (PreDownloader() as ZBEasyDownloader).download(emptyList(), uiOnSuccessCallback = {}, onResult = { result = it })
        assertNotNull(result)
    }
}
