/*
 * Checks lifecycle callbacks installed by the Application. The first test starts and stops a plain
 * Activity while watching two singletons: GlobalActivityCallbacks for the current activity and
 * BackgroundSwitchCallbacks for the background flag. The second drives CrashCleanServiceApi's
 * callback directly, with a counter preset in the crash_clean preferences and a marker file in the
 * cache directory.
 */
package unnamed

import android.app.Activity
import com.zebra.service.crash.clean.CrashCleanServiceApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LifecycleCallbacksRegistryTest {

    @Test
    fun startedActivityPassesThroughTheRegisteredCallbacks() {
        RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        // A per-activity hook, registered by the Application from the registry.
        assertSame(controller.get(), GlobalActivityCallbacks.instance.currentActivity)
        // An app-wide hook, which only the dispatcher sends.
        assertFalse(BackgroundSwitchCallbacks.instance.isBackground)

        // Pausing and stopping the only activity must clear the current activity and turn the
        // background flag on.
        controller.pause().stop()
        assertNull(GlobalActivityCallbacks.instance.currentActivity)
        assertTrue(BackgroundSwitchCallbacks.instance.isBackground)
    }

    @Test
    fun cacheIsClearedAfterThreeStartsThatNeverShowedAPage() {
        val app = RuntimeEnvironment.getApplication()
        val prefs = app.getSharedPreferences("crash_clean", 0)
        // With the counter one below MAX_FAILED_STARTS, one more start without a page keeps the
        // cache, and the start after it clears it.
        prefs.edit().putInt("failed_starts", CrashCleanServiceApi.MAX_FAILED_STARTS - 1).commit()
        val kept = File(app.cacheDir, "kept").apply { writeText("x") }
        // This start fails before a page is in front: the third in a row, the cache stays.
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        CrashCleanServiceApi.CrashCleanCallback().onActivityCreated(activity, null)
        assertTrue(kept.exists())

        // A fresh callback instance still clears the cache, so the failed-start count lives in the
        // preferences rather than in the callback.
        val next = CrashCleanServiceApi.CrashCleanCallback()
        next.onActivityCreated(activity, null)
        assertFalse(kept.exists())
        // Reaching resumed counts as a shown page and resets the stored counter to 0.
        next.onActivityResumed(activity)
        assertEquals(0, prefs.getInt("failed_starts", -1))
    }
}
