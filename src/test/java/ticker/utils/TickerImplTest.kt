/*
 * Runs the ticker on Robolectric's paused main looper and advances its clock, so the counts follow
 * from simulated time alone. 120 seconds give 120 callbacks and 2 listener calls, and stopping
 * adds no more.
 */
package ticker.utils

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The sub-mission ticker: its callback runs every second, a tick listener once a minute, until stopped. */
@RunWith(RobolectricTestRunner::class)
class TickerImplTest {

    @Test
    fun callbackEverySecondListenerEveryMinute() {
        val ticker = TickerImpl.FACTORY.get()
        var seconds = 0
        var minutes = 0
        ticker.setCallback { seconds++ }
        ticker.addTickListener { minutes++ }
        ticker.start()
        // idleFor advances the clock and runs every message that falls due within that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(120))
        assertEquals(120, seconds)
        assertEquals(2, minutes)

        ticker.stop()
        assertFalse(ticker.isRunning)
        // Five more seconds would add five callbacks if a tick were still queued after stop.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(120, seconds)
    }
}
