/*
 * Checks CustomViewPager's swipe limits by feeding it synthetic touches, and TimeTicker's ticks by
 * advancing Robolectric's main looper clock.
 */
package com.zebra.sharedgaps

import android.os.Looper
import android.view.MotionEvent
import com.vallenix.android.zebraenglish.ui.pager.CustomViewPager
import com.zebra.android.common.util.TimeTicker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PagerAndTickerTest {
    /**
     * Both times are zero and y is fixed at 10, so only the action and x vary between events.
     */
    private fun event(action: Int, x: Float) = MotionEvent.obtain(0L, 0L, action, x, 10f, 0)

    @Test
    fun aPagerLimitedToTheLeftRefusesDragsBack() {
        val pager = CustomViewPager(RuntimeEnvironment.getApplication())
        pager.allowedSwipeDirection = CustomViewPager.SwipeDirection.left
        pager.onInterceptTouchEvent(event(MotionEvent.ACTION_DOWN, 100f))
        // From x=100 to x=160 the finger moves right by 60 px; with only left allowed, the pager
        // declines to intercept this move.
        assertFalse(pager.onInterceptTouchEvent(event(MotionEvent.ACTION_MOVE, 160f)))

        pager.allowedSwipeDirection = CustomViewPager.SwipeDirection.none
        assertFalse(pager.onTouchEvent(event(MotionEvent.ACTION_DOWN, 100f)))
    }

    @Test
    fun tickerTicksEachIntervalUntilStopped() {
        var ticks = 0
        val ticker = TimeTicker(1000L).apply { onTick = { ticks++ } }
        ticker.start()
        // The second start adds no timer: 3000 ms at a 1000 ms interval gives 3 ticks, not 6.
        ticker.start()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000))
        assertEquals(3, ticks)

        ticker.stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000))
        assertEquals(3, ticks)
        assertEquals(0L, ticker.getElapsed())
    }
}
