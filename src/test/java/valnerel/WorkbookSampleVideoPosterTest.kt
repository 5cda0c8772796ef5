/*
 * Robolectric tests of WorkbookSampleVideoPoster, which gives a video's poster bitmap for a URL
 * and a file. The helpers make a 16-byte file that is not a real video and register a 4 x 4 bitmap
 * as its frame at time 0 with the shadow MediaMetadataRetriever. A poster read from the video is
 * therefore 4 px wide, and one read from elsewhere is not.
 */
package valnerel

import android.graphics.Bitmap
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import java.io.File

/** The sample video's poster: the first frame, kept in memory and beside the video; invalidation skips the disk copy. */
@RunWith(RobolectricTestRunner::class)
class WorkbookSampleVideoPosterTest {
    @get:Rule
    val folder = TemporaryFolder()

    private fun video(name: String) = folder.newFile(name).apply { writeBytes(ByteArray(16)) }

    private fun frame(video: File) = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).also {
        // Without this registration the shadow retriever has no frame for the path; the second
        // test relies on that to make the video unreadable.
        ShadowMediaMetadataRetriever.addFrame(DataSource.toDataSource(video.path), 0, it)
    }

    @Test
    fun invalidatedPosterIsReadFromTheVideoAndKept() = runBlocking {
        val url = "https://cdn.example/sample.mp4"
        val file = video("sample.mp4")
        frame(file)
        WorkbookSampleVideoPoster.invalidate(url, file)
        assertTrue(File("${file.path}.poster.jpg.invalid").exists())

        // the video's 4x4 first frame
        val first = WorkbookSampleVideoPoster.awaitPoster(url, file)!!
        assertEquals(4, first.width)
        // the fresh poster is written beside the video and the marker goes
        assertTrue(File("${file.path}.poster.jpg").length() > 0)
        assertFalse(File("${file.path}.poster.jpg.invalid").exists())
        // later calls come from memory
        assertSame(first, WorkbookSampleVideoPoster.awaitPoster(url, file))
    }

    @Test
    fun unreadableVideoGivesNoPosterUntilItCanBeRead() = runBlocking {
        val url = "https://cdn.example/broken.mp4"
        val file = video("broken.mp4")
        WorkbookSampleVideoPoster.invalidate(url, file)
        assertNull(WorkbookSampleVideoPoster.awaitPoster(url, file))
        // The null result was not kept: once a frame exists, the next call reads it.
        frame(file)
        assertEquals(4, WorkbookSampleVideoPoster.awaitPoster(url, file)!!.width)
    }

    @Test
    fun validPosterOnDiskIsUsedWithoutReadingTheVideo() = runBlocking {
        val file = video("kept.mp4")
        // Eight bytes at the poster path with no .invalid marker beside it; the result not being 4
        // px wide shows it was not read from the video.
        File("${file.path}.poster.jpg").writeBytes(ByteArray(8))
        frame(file)
        val poster = WorkbookSampleVideoPoster.awaitPoster("https://cdn.example/kept.mp4", file)
        assertNotEquals(4, poster!!.width)
    }
}
