/*
 * Robolectric tests of WorkbookCaptureViewModel. They drive it through its public calls and check
 * the events it emits and whether a submission is open. The constructor starts a collector that
 * copies every event into events, and awaitEvents lets main-looper and off-thread work catch up
 * before assertions read that list. The album tests write real files to the app cache, the
 * watchdog test moves the looper clock, and the sample test changes config switches, which the
 * @After method refreshes after every test.
 */
package valnerel

import android.net.Uri
import android.os.Looper
import androidx.lifecycle.viewModelScope
import com.vallenix.android.zebraenglish.home.R
import com.zebra.service.config.ConfigServiceApi
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class WorkbookCaptureViewModelTest {
    private val viewModel = WorkbookCaptureViewModel()
    private val events = mutableListOf<WorkbookCaptureEvent>()

    init {
        // Launched in the constructor, before any test calls the view model, so events emitted by
        // a test's first action are collected too.
        viewModel.viewModelScope.launch { viewModel.eventFlow.collect { events += it } }
    }

    /**
     * Polls for up to 60 s until at least count events have arrived, idling the main looper and
     * sleeping 20 ms each round so work on other threads can post back; on timeout it returns
     * quietly, and the index or single assertions after it are what fail.
     */
    private fun awaitEvents(count: Int) {
        val end = System.currentTimeMillis() + 60_000
        while (events.size < count && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** A picked album photo is shown at once, then goes to the H5 page as the capture payload. */
    @Test
    fun albumPhotoBecomesPayload() {
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "page.png")
        // A real 40 x 20 PNG, so the width check below has a known pixel size.
        ImageIO.write(BufferedImage(40, 20, BufferedImage.TYPE_INT_RGB), "png", photo)
        assertTrue(viewModel.tryStartSubmitting())

        viewModel.onAlbumImagePicked(Uri.fromFile(photo))
        awaitEvents(2)

        val shown = events[0] as WorkbookCaptureEvent.AlbumImageReady
        assertTrue(shown.fitImage)
        val payload = events[1] as WorkbookCaptureEvent.EmitPayload
        assertEquals(R.string.workbook_album_read_failed, payload.failureRes)
        val json = JSONObject(payload.payload)
        assertEquals("album", json.getString("submittype"))
        // The PNG comes back re-encoded as a JPEG data URI.
        assertTrue(json.getString("localImageUrl").startsWith("data:image/jpeg;base64,"))
        val density = RuntimeEnvironment.getApplication().resources.displayMetrics.density
        // The width is sent in dp, as 40 px divided by the screen density: 40.0 at density 1 or
        // 20.0 at density 2, within 0.01.
        assertEquals(40 / density.toDouble(), json.getJSONObject("imageSize").getDouble("width"), 0.01)
        // The submission stays open until the page shows the image.
        assertTrue(viewModel.isSubmittingNow())
    }

    @Test
    fun albumFileOfOtherFormatIsRefused() {
        // Three bytes under a .gif name, not a decodable image.
        val gif = File(RuntimeEnvironment.getApplication().cacheDir, "page.gif").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        viewModel.tryStartSubmitting()

        viewModel.onAlbumImagePicked(Uri.fromFile(gif))
        awaitEvents(1)

        assertEquals(WorkbookCaptureEvent.ShowMessage(R.string.workbook_album_format_unsupported), events.single())
        assertFalse(viewModel.isSubmittingNow())
    }

    /** A photo the page never confirms frees the shutter after 15 s; a confirmed one stops the watchdog. */
    @Test
    fun imageShownWatchdog() {
        viewModel.tryStartSubmitting()
        viewModel.onPhotoSentToWebApp(R.string.workbook_capture_failed)
        // Moves the looper clock forward by the watchdog's 15 s without waiting in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15))
        awaitEvents(2)
        assertEquals(
            listOf(
                WorkbookCaptureEvent.ShowMessage(R.string.workbook_capture_failed),
                WorkbookCaptureEvent.AnalyticsEvent("image_shown_timeout")
            ),
            events
        )
        assertFalse(viewModel.isSubmittingNow())

        events.clear()
        viewModel.tryStartSubmitting()
        viewModel.onPhotoSentToWebApp(R.string.workbook_capture_failed)
        // Confirming the shown image stops the watchdog, so idling 20 s, past its 15 s, emits
        // nothing, and a new submission can start at once.
        viewModel.onImageShown(1L)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20))
        assertTrue(events.isEmpty())
        assertTrue(viewModel.tryStartSubmitting())
    }

    @After
    fun dropSwitches() = ConfigServiceApi.getSwitchManager().refresh()

    /** The sample video comes from the switch when it is an https URL, else the built-in one; confirming plays it once. */
    @Test
    fun sampleDialogUrlAndConfirm() {
        val switches = ConfigServiceApi.getSwitchManager()
        // The value has spaces around it; the dialog must hold the trimmed URL.
        switches.update("""{"workbook.sampleDialog.videoUrl": " https://cdn.example/sample.mp4 "}""")
        viewModel.requestSampleDialog()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("https://cdn.example/sample.mp4", viewModel.sampleDialogFlow.value!!.sampleUrl)

        viewModel.confirmSample()
        // The second call adds no event, which only the size check below proves, since the set
        // comparison would hide a duplicate.
        viewModel.confirmSample()
        awaitEvents(2)
        assertNull(viewModel.sampleDialogFlow.value)
        assertEquals(
            setOf(
                WorkbookCaptureEvent.AnalyticsEvent("sample_try_now_sample"),
                WorkbookCaptureEvent.StartPlayback("https://cdn.example/sample.mp4")
            ),
            events.toSet()
        )
        assertEquals(2, events.size)

        // An http URL is refused, so the dialog falls back to the built-in video.
        switches.update("""{"workbook.sampleDialog.videoUrl": "http://cdn.example/sample.mp4"}""")
        viewModel.requestSampleDialog()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("https://media.example/workbook_capture_guide.mp4", viewModel.sampleDialogFlow.value!!.sampleUrl)
    }
}
