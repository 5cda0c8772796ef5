/*
 * Opens the hd-expand native URL through the router and catches the intent it starts. It then
 * launches ExpandActivity with that same intent to check which fragment lands in its container.
 */
package unnamed

import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.vallenix.android.zenglish.bizhomehd.activity.ExpandActivity
import com.zebra.android.tab.expand.HomeExpandTabFlutterFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BizHomeExpandRouteHandlerTest {
    @Test
    fun hdExpandOpensTheExpandPageWithItsTab() {
        assertTrue(ZebraActivityRouter.open("native://hd-expand"))
        // Robolectric records started activities instead of launching them, so the intent is taken
        // from the application's shadow.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ExpandActivity::class.java.name, intent.component!!.className)

        // Launching with the captured intent gives the activity whatever extras the route put in.
        val expand = Robolectric.buildActivity(ExpandActivity::class.java, intent).setup().get()
        assertTrue(expand.supportFragmentManager.findFragmentById(ViewIds3.fragment_container) is HomeExpandTabFlutterFragment)
    }
}
