/*
 * Checks that ClippedFrameLayout limits drawing to its own bounds even with clipChildren turned
 * off. A 40 by 40 red child sits in a layout measured and laid out at 20 by 20, which is drawn
 * onto a 40 by 40 bitmap.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/**
 * Native graphics mode makes the canvas paint real pixels, so getPixel can be checked.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ClippedFrameLayoutTest {
    @Test
    fun aLargerChildIsDrawnOnlyInsideTheLayoutEvenWithoutClipChildren() {
        val context = RuntimeEnvironment.getApplication()
        val layout = ClippedFrameLayout(context)
        layout.clipChildren = false
        val child = View(context)
        child.setBackgroundColor(Color.RED)
        layout.addView(child, FrameLayout.LayoutParams(40, 40))
        val exactly20 = View.MeasureSpec.makeMeasureSpec(20, View.MeasureSpec.EXACTLY)
        layout.measure(exactly20, exactly20)
        layout.layout(0, 0, 20, 20)

        val bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)
        layout.draw(Canvas(bitmap))

        // Point (10,10) is inside both the child and the layout, so it is red.
        assertEquals(Color.RED, bitmap.getPixel(10, 10))
        // Point (30,30) is inside the child but outside the layout's 20 by 20 bounds, so it must
        // stay transparent.
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(30, 30))
    }
}
