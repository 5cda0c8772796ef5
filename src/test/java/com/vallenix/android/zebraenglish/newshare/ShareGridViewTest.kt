/*
 * Checks under Robolectric that a cell made by ShareGridView.createItemView shows its item's title
 * and throttles taps by the shadow system clock, counting the item's action runs in a local
 * variable.
 */
package com.vallenix.android.zebraenglish.newshare

import com.vallenix.zebraenglish.zebrashare.api.databinding.ItemShareGridBinding
import com.vallenix.android.zebraenglish.newshare.ui.ShareGridView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration
import unnamed.ShareItem

/** A share grid cell shows its item and runs it once per second of taps. */
@RunWith(RobolectricTestRunner::class)
class ShareGridViewTest {

    @Test
    fun cellRunsItsItemOncePerSecond() {
        val grid = ShareGridView(RuntimeEnvironment.getApplication())
        var runs = 0
        val cell = grid.createItemView(ShareItem({ runs++ }, "WeChat", android.R.drawable.ic_menu_share))
        assertEquals("WeChat", ItemShareGridBinding.bind(cell).shareGridText.text.toString())
        // Taps at the same clock instant count once: after the two taps here runs is 1, and a tap
        // one second later makes it 2.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        cell.performClick()
        cell.performClick()
        assertEquals(1, runs)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        cell.performClick()
        assertEquals(2, runs)
    }
}
