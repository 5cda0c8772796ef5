package unnamed

import android.app.Activity
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ActivityManager2Test {
    @Test
    fun topActivityIsTheLastOpenOne() {
        val manager = ActivityManager2.getInstance()
        val first = Robolectric.buildActivity(Activity::class.java).setup()
        val second = Robolectric.buildActivity(Activity::class.java).setup()
        assertSame(second.get(), manager.topActivity)
        assertSame(second.get(), manager.getCurrentActivity())
        second.pause().stop().destroy()
        assertSame(first.get(), manager.topActivity)
    }
}
