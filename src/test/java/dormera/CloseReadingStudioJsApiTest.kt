/*
 * Checks that the close-reading studio JS API posts each host request as an event on the bus, and
 * that the host's later boolean answer comes back to the page as JSON with a "result" field.
 */
package dormera

import android.os.Looper
import dormera.closereading.webapp.CloseReadingStudioJsApi
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.EventBus2
import unnamed.ReadingEvent
import unnamed.UiEvent

@RunWith(RobolectricTestRunner::class)
class CloseReadingStudioJsApiTest {
    private val posted = mutableListOf<UiEvent>()
    private val api = CloseReadingStudioJsApi(object : EventBus2 {
        override fun post(event: UiEvent) {
            posted += event
        }
    })

    @Test
    fun hostAnswersReachThePageAsResultJson() {
        val answers = mutableListOf<JSONObject>()
        api.replayLesson { answers += it }
        api.uploadCachedUserReport { answers += it }
        shadowOf(Looper.getMainLooper()).idle()

        (posted[0] as ReadingEvent.OnReplayCloseReadingLesson).onResult(true)
        (posted[1] as ReadingEvent.OnUploadCloseReadingReport).onResult(false)
        // The replay answer true and the upload answer false come back in call order.
        assertEquals(listOf(true, false), answers.map { it.getBoolean("result") })
    }
}
