/*
 * Adds SwitchUserFragment into a fresh FrameLayout set as the activity's content and checks that
 * its view is a FrameLayout placed as the container's first child.
 */
package unnamed

import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SwitchUserFragmentTest {
    @Test
    fun showsTheSwitchUserLayout() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // A generated id lets the transaction target this container, and commitNow adds the
        // fragment at once so requireView works on the next line.
        val root = FrameLayout(activity).apply { id = android.view.View.generateViewId() }
        activity.setContentView(root)
        val fragment = SwitchUserFragment()
        activity.supportFragmentManager.beginTransaction().add(root.id, fragment).commitNow()

        assertTrue(fragment.requireView() is FrameLayout)
        assertEquals(fragment.requireView(), root.getChildAt(0))
    }
}
