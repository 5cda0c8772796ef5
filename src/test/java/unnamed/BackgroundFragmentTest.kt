/*
 * Attaches a BackgroundFragment to a bare FragmentActivity's content view. It then checks that the
 * fragment's view is a FrameLayout filling its parent in both directions with a background
 * drawable set.
 */
package unnamed

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BackgroundFragmentTest {
    @Test
    fun showsAFullSizeFrameWithTheBackground() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = BackgroundFragment()
        // commitNow runs the transaction at once, so the view exists before requireView is called.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val view = fragment.requireView()
        assertTrue(view is FrameLayout)
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, view.layoutParams.width)
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, view.layoutParams.height)
        assertNotNull(view.background)
    }
}
