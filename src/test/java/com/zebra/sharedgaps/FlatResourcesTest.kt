/*
 * Checks where FlatResourcesHelper places downloads. The file keeps the url's last path name
 * without its query, and urls that differ before that name get different folders. A file counts as
 * local only once it exists, a zip url's place is its unzip folder, and a blank url has no place.
 */
package com.zebra.sharedgaps

import com.vallenix.android.zebraenglish.storage.FlatResourcesHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FlatResourcesTest {
    @Test
    fun eachUrlHasItsOwnPlaceAndIsLocalOnlyOnceDownloaded() {
        val url = "https://cdn.example/audio/word.mp3?v=2"
        val file = FlatResourcesHelper.getResourceFile(url)!!
        assertEquals("word.mp3", file.name)
        assertNotEquals(file.parentFile, FlatResourcesHelper.getResourceFile("https://cdn.example/other/word.mp3")!!.parentFile)
        assertNull(FlatResourcesHelper.getLocalFile(url))

        file.parentFile!!.mkdirs()
        file.writeText("mp3")
        assertEquals(file, FlatResourcesHelper.getLocalFile(url))

        val zip = "https://cdn.example/anim/transition.zip"
        assertEquals(FlatResourcesHelper.getUnzipDir(zip), FlatResourcesHelper.getResourceFile(zip))
        assertNull(FlatResourcesHelper.getResourceFile(" "))
    }
}
