/*
 * Checks the course JS API against three inputs: a bus that records the UI events it posts, a
 * callback that counts page updates, and a log supplier. Emitted names, user reports and
 * popup-video requests become events. Emits and popups are checked after idling the main looper.
 */
package dormera

import android.os.Looper
import dormera.ue.webapp.domain.jsapi.UECourseJsApi
import org.json.JSONException
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.EventBus2
import unnamed.ReadingEvent
import unnamed.TaggedLog
import unnamed.UiEvent

@RunWith(RobolectricTestRunner::class)
class UECourseJsApiTest {
    private val posted = mutableListOf<UiEvent>()
    private var pageUpdates = 0
    private val api = UECourseJsApi(
        object : EventBus2 {
            override fun post(event: UiEvent) {
                posted += event
            }
        },
        { pageUpdates++ },
        { TaggedLog("UECourseJsApiTest") },
    )

    @Test
    fun courseEventsReachTheHostAsReadingEvents() {
        api.emit("end")
        api.emit("close")
        api.emit("pageUpdated")
        api.emit("unknown")
        shadowOf(Looper.getMainLooper()).idle()

        // Four emitted names give three posted events, in this order, and one page update.
        assertEquals(
            listOf(ReadingEvent.ReadingStopEvent.INSTANCE, ReadingEvent.ReadingStartEvent.INSTANCE, ReadingEvent.ReadingCancelEvent.INSTANCE),
            posted
        )
        assertEquals(1, pageUpdates)
    }

    @Test
    fun userReportIsPassedOnAndAnswered() {
        var answered = false
        api.sendUserReport(JSONObject("""{"userReport":["a",2]}""")) { answered = true }

        // No looper idling is done here, so both the posted report event and the answer happen
        // within the call.
        assertEquals(listOf<UiEvent>(ReadingEvent.OnSendUserReport(arrayListOf<Any?>("a", 2))), posted)
        assertTrue(answered)
    }

    @Test(expected = JSONException::class)
    fun reportWithoutUserReportIsRefused() {
        // A report without "userReport" throws JSONException and is never answered.
        api.sendUserReport(JSONObject("{}")) { throw AssertionError("answered") }
    }

    @Test
    fun popupVideoRequestCarriesTheCallerAnswer() {
        val onEnd: (Any?) -> Unit = {}
        api.showPopupVideo(JSONObject("""{"url":"v.mp4"}"""), onEnd)
        shadowOf(Looper.getMainLooper()).idle()

        val event = posted.single() as ReadingEvent.ShowPopupVideo
        // Checked by identity: the event holds the very callback that was passed in.
        assertTrue(event.onEnd === onEnd)
    }
}
