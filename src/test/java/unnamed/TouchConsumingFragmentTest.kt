/*
 * Stacks a TouchConsumingFragment page over a clickable view in the same FrameLayout, sends a down
 * event to the root, and checks that the page takes it so the view below never sees it. Page only
 * supplies innerCreateView, returning a plain FrameLayout.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TouchConsumingFragmentTest {
    class Page : TouchConsumingFragment() {
        override fun innerCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(inflater.context)
    }

    @Test
    fun touchesOnThePageDoNotReachTheViewsBelow() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val root = FrameLayout(activity).apply { id = View.generateViewId() }
        var below = false
        // Added before the fragment, this view lies under the page; its listener sets the flag on
        // any touch that reaches it.
        root.addView(View(activity).apply { isClickable = true; setOnTouchListener { _, _ -> below = true; true } })
        activity.setContentView(root)
        activity.supportFragmentManager.beginTransaction().add(root.id, Page()).commitNow()

        // Measuring and laying out the root at 100 by 100 gives the children bounds; without them
        // the event at (1, 1) would land in no child.
        val size = View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY)
        root.measure(size, size)
        root.layout(0, 0, 100, 100)
        val down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0)
        // dispatchTouchEvent returns true only when some view consumed the down event.
        assertTrue(root.dispatchTouchEvent(down))
        assertFalse(below)
    }
}
