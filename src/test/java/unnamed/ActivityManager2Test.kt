/*
 * Checks that ActivityManager2, registered as the application's activity lifecycle callbacks,
 * reports the most recently created activity as the top one. It falls back to the earlier activity
 * once the top one is destroyed.
 */
package unnamed

import android.app.Activity
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ActivityManager2Test {
    @Test
    fun topActivityIsTheLastOpenOne() {
        val manager = ActivityManager2.getInstance()
        // The manager is one per process: attach it to this test's application.
        val app = RuntimeEnvironment.getApplication()
        // Unregistering first stops the single instance from being registered twice, which would
        // deliver each lifecycle event to it twice.
        app.unregisterActivityLifecycleCallbacks(manager)
        app.registerActivityLifecycleCallbacks(manager)
        val first = Robolectric.buildActivity(Activity::class.java).setup()
        val second = Robolectric.buildActivity(Activity::class.java).setup()
        assertSame(second.get(), manager.topActivity)
        assertSame(second.get(), manager.getCurrentActivity())
        // Destroying the second activity should leave the first as the top one.
        second.pause().stop().destroy()
        assertSame(first.get(), manager.topActivity)
    }
}
