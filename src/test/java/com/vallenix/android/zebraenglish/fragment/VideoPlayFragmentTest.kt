/*
 * The video page's hide timer is driven on Robolectric's paused main looper, with
 * delayedHideAction counting hides instead of hiding. A second scheduleHide at 3 s must replace
 * the first pending hide: nothing has fired at 6 s, and exactly one hide fires at 7 s.
 */
package com.vallenix.android.zebraenglish.fragment

import android.os.Looper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The video page's controls hide 4 s after they were last shown. */
@RunWith(RobolectricTestRunner::class)
class VideoPlayFragmentTest {

    /**
     * The page overrides the hide action with a counter and turns the projection-panel and
     * lock-animation hooks into no-ops, so it runs without a view.
     */
    private class Page : VideoPlayFragment() {
        var hidden = 0
        override fun delayedHideAction() { hidden++ }
        override fun refreshProjectionPanel() {}
        override fun onLockAnimationEnd() {}
    }

    @Test
    fun controlsShownAgainHideFourSecondsAfterTheLastShow() {
        val page = Page()
        val looper = shadowOf(Looper.getMainLooper())
        page.scheduleHide()
        looper.idleFor(Duration.ofSeconds(3))
        page.scheduleHide()
        looper.idleFor(Duration.ofSeconds(3))
        // At 6 s the first call's 4 s deadline has passed with no hide, which shows the second
        // call cancelled it.
        assertEquals(0, page.hidden)
        looper.idleFor(Duration.ofSeconds(1))
        // The second call was made at 3 s, so its hide lands at 3 + 4 = 7 s, and only once.
        assertEquals(1, page.hidden)
    }
}
