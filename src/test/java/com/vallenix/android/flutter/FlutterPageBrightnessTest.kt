/*
 * Starts a Flutter page through the service API, builds the activity from the recorded intent and
 * takes the engine from its single fragment. The test then plays Dart's side, calling
 * setBrightness with 1.5 on the volume/brightness channel. It checks both the channel's reply and
 * the window attribute it sets.
 */
package com.vallenix.android.flutter

import com.vallenix.android.flutter.api.FlutterServiceApi
import com.vallenix.android.flutter.ui.ZebraFlutterActivity
import com.vallenix.android.flutter.ui.ZebraFlutterFragment
import io.flutter.plugin.common.MethodChannel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A Flutter page runs the volume/brightness plugin for its activity: Dart sets the page's window brightness. */
@RunWith(RobolectricTestRunner::class)
class FlutterPageBrightnessTest {
    @Test
    fun dartSetsThePageBrightness() {
        FlutterServiceApi.startZebraFlutterActivity(route = "/knowledge/list", params = emptyMap())
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val activity = Robolectric.buildActivity(ZebraFlutterActivity::class.java, intent).setup().get()
        val engine = (activity.supportFragmentManager.fragments.single() as ZebraFlutterFragment).flutterEngine!!
        // Stays null if error or notImplemented is called, because those handlers do nothing, so
        // the assertion below catches either.
        var answer: Any? = null
        // The assertions right after this call expect the reply to have arrived by the time
        // invokeMethod returns.
        MethodChannel(engine.dartExecutor, "flutter_volume_brightness").invokeMethod("setBrightness", mapOf("brightness" to 1.5),
            object : MethodChannel.Result {
                override fun success(result: Any?) { answer = result }
                override fun error(errorCode: String?, errorMessage: String?, errorDetails: Any?) {}
                override fun notImplemented() {}
            })
        // Clamped to 0..1 and applied to the page's window; the answer crosses the channel as a double.
        assertEquals(1.0, answer)
        // The window attribute is a float, so 1f is compared here, while the reply above is the
        // double 1.0.
        assertEquals(1f, activity.window.attributes.screenBrightness)
    }
}
