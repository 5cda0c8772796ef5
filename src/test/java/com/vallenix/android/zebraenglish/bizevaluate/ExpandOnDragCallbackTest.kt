/*
 * Checks that the callback pushes its behavior to expanded only when a drag starts. A settling
 * state leaves a collapsed behavior untouched, while a dragging state expands it. The sheet is a
 * plain View that is only handed to the callback.
 */
package com.vallenix.android.zebraenglish.bizevaluate

import android.view.View
import org.robolectric.RuntimeEnvironment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExpandOnDragCallbackTest {
    @Test
    fun dragSnapsTheSheetBackToExpanded() {
        val behavior = BottomSheetBehavior<View>()
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        val sheet = View(RuntimeEnvironment.getApplication())
        val callback = ExpandOnDragCallback(behavior)

        // Settling must not count as a drag, so the collapsed state stays.
        callback.onStateChanged(sheet, BottomSheetBehavior.STATE_SETTLING)
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, behavior.state)
        callback.onStateChanged(sheet, BottomSheetBehavior.STATE_DRAGGING)
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, behavior.state)
    }
}
