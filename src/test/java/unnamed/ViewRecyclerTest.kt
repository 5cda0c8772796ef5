/*
 * Recycles a view held by a parent inside a live activity, then checks that it has been removed
 * from that parent and stored under its class in ViewRecycler's recycledViews map.
 */
package unnamed

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ViewRecyclerTest {
    @Test
    fun aViewOfALiveActivityIsDetachedAndKept() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val parent = FrameLayout(activity)
        val view = View(activity)
        parent.addView(view)

        ViewRecycler().recycleView(view)

        assertNull(view.parent)
        // recycledViews is reached through the class, so the map is shared by all ViewRecycler
        // instances and outlives this one.
        assertSame(view, ViewRecycler.recycledViews[View::class.java])
    }
}
