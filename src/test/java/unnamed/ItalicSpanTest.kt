/*
 * Checks that ItalicSpan measures only its start-to-end slice of the text, and that null text with
 * an empty range measures zero.
 */
package unnamed

import android.graphics.Paint
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ItalicSpanTest {
    @Test
    fun onlyTheSpannedSliceIsMeasured() {
        val paint = Paint()
        paint.textSize = 40f
        val span = ItalicSpan()
        // "wm" on its own and "wm" as indices 2 to 4 of "iiwmii" must give the same size.
        assertEquals(span.getSize(paint, "wm", 0, 2, null), span.getSize(paint, "iiwmii", 2, 4, null))
        assertEquals(0, span.getSize(paint, null, 0, 0, null))
    }
}
