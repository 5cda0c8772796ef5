/*
 * Adds UpgradeSuccessFragment to the activity's content frame, clicks the OK button from its
 * binding, and checks that the host activity is finishing.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The upgrade success page's OK button closes its screen. */
@RunWith(RobolectricTestRunner::class)
class UpgradeSuccessFragmentTest {
    @Test
    fun okClosesTheScreen() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = UpgradeSuccessFragment()
        // commitNow creates the view right away, so binding is ready before the click.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        page.binding.buttonOk.performClick()
        assertTrue(activity.isFinishing)
    }
}
