/*
 * Checks DifficultyBadgeView.setDifficultyInfo. A lexile label whose value is blank leaves no
 * lexile info and hides the badge. A padded value is stored trimmed and shows the badge, which,
 * measured with no size limit, gets a positive width and height.
 */
package com.zebra.android.ui.difficulty

import android.view.View
import com.zebra.android.ui.lexile.LexileLabelInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DifficultyBadgeViewTest {

    @Test
    fun blankLabelsCollapseTheBadgeAndValuesAreTrimmed() {
        val view = DifficultyBadgeView(RuntimeEnvironment.getApplication())
        // Only the value is blank here; the other fields hold text, so the badge is hidden because
        // of the value alone.
        view.setDifficultyInfo(LexileLabelInfo("  ", "m", "u", null), null)
        assertNull(view.lexileInfo)
        assertEquals(View.GONE, view.visibility)

        view.setDifficultyInfo(
            LexileLabelInfo(" 520L ", null, null, null),
            DifficultyBadgeView.ClozeDifficultyLabelInfo("30C", "message", null),
        )
        assertEquals(View.VISIBLE, view.visibility)
        assertEquals("520L", view.lexileInfo?.value)
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        // Phone badges stack the two labels as pills.
        assertTrue(view.measuredWidth > 0)
        assertTrue(view.measuredHeight > 0)
    }
}
