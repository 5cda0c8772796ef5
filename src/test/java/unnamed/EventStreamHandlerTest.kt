/*
 * Attaches a recording sink to EventStreamHandler. It checks that sent events arrive only once the
 * main looper runs, and that an event still queued when onCancel is called never reaches the sink.
 */
package unnamed

import io.flutter.plugin.common.EventChannel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class EventStreamHandlerTest {
    @Test
    fun eventsReachTheListeningSinkOnTheMainLooperAndStopAfterCancel() {
        val received = mutableListOf<Any?>()
        val sink = object : EventChannel.EventSink {
            override fun success(event: Any?) { received += event }
            override fun error(errorCode: String?, errorMessage: String?, errorDetails: Any?) {}
            override fun endOfStream() {}
        }
        val handler = EventStreamHandler()
        handler.onListen(null, sink)
        handler.sendEvent(mapOf("state" to "playing"))
        // sendEvent only posts to the main looper, so nothing has arrived yet.
        assertEquals(0, received.size)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf<Any?>(mapOf("state" to "playing")), received)

        handler.sendEvent(mapOf("state" to "paused"))
        handler.onCancel(null)
        shadowOf(Looper.getMainLooper()).idle()
        // The paused event was queued before the cancel, yet it is never delivered. The handler
        // must not deliver to a sink that has been cancelled.
        assertEquals(1, received.size)
    }
}
