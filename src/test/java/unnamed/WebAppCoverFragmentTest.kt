/*
 * Adds WebAppCoverFragment to the activity's content frame and checks that its root is a
 * FrameLayout that fills the container in both directions.
 */
package unnamed

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WebAppCoverFragmentTest {
    @Test
    fun coversItsContainerWithItsLayout() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = WebAppCoverFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val cover = fragment.requireView() as FrameLayout
        // MATCH_PARENT for both width and height makes the cover span its whole container.
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, cover.layoutParams.width)
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, cover.layoutParams.height)
    }
}
