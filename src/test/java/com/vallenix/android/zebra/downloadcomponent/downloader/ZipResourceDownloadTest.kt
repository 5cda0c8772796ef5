/*
 * Builds zip archives in memory, serves them from the BackendRule's local backend and downloads
 * them with the pre-download service's easy downloader. Each download waits on its success or
 * failure callback. A zip whose MD5 map matches a.txt must unpack into the folder
 * FlatResourcesHelper derives from the URL. One whose map names another hash must report failure
 * and leave no folder.
 */
package com.vallenix.android.zebra.downloadcomponent.downloader

import com.vallenix.android.zebraenglish.storage.FlatResourcesHelper
import com.vallenix.android.zenglish.bizhomehd.home.BackendRule
import com.vallenix.android.zenglish.bizhomehd.home.waitFor
import com.zebra.service.predownload.PreDownloadServiceApi
import java.io.ByteArrayOutputStream
import java.security.MessageDigest
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's easy downloader unpacks a zip resource into its folder once its files match their MD5 map. */
@RunWith(RobolectricTestRunner::class)
class ZipResourceDownloadTest {
    @get:Rule
    val backendRule = BackendRule()

    /**
     * Lower-case hex with two digits per byte, so a digest byte 0x0a gives "0a" and the whole hash
     * is 32 characters.
     */
    private fun md5(text: String) =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

    /** A zip holding one folder "pack" with a.txt and the MD5 map naming [mapMd5] for it. */
    private fun zip(mapMd5: String): ByteArray = ByteArrayOutputStream().also { bytes ->
        ZipOutputStream(bytes).use { zip ->
            zip.putNextEntry(ZipEntry("pack/a.txt")); zip.write("hello".toByteArray())
            // The map's key is relative to the pack folder: "a.txt", not "pack/a.txt".
            zip.putNextEntry(ZipEntry("pack/check_md5_map.json")); zip.write("{\"a.txt\":\"$mapMd5\"}".toByteArray())
        }
    }.toByteArray()

    /** Downloads [url] with the app's easy downloader; whether it succeeded. */
    private fun download(url: String): Boolean {
        // Null until one of the two callbacks runs. waitFor polls until either has set it, so the
        // return below cannot see null.
        var outcome: Boolean? = null
        PreDownloadServiceApi.getEasyDownloaderWrapper().download(
            EasyDownloadRequest(listOf(url), { outcome = true }, { outcome = false })
        )
        waitFor { outcome != null }
        return outcome!!
    }

    @Test
    fun aZipResourceIsCheckedAndUnpackedIntoItsFolder() {
        // The served URL is used both to download and to find the unzip folder afterwards.
        val url = backendRule.backend.serveResource("pack-ok.zip", zip(md5("hello")))

        assertEquals(true, download(url))
        assertEquals("hello", FlatResourcesHelper.getUnzipDir(url).resolve("a.txt").readText())
    }

    @Test
    fun aZipFailingItsCheckIsNotInstalledAndFailsTheDownload() {
        // The map names the MD5 of "other" while a.txt holds "hello", so the check must fail.
        val url = backendRule.backend.serveResource("pack-bad.zip", zip(md5("other")))

        assertEquals(false, download(url))
        assertFalse(FlatResourcesHelper.getUnzipDir(url).exists())
    }
}
