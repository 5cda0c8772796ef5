/*
 * Attaches VolumeBrightnessPlugin to a LocalBinaryMessenger and acts as the Dart side over the
 * "flutter_volume_brightness" MethodChannel. After each call it reads the music stream volume from
 * AudioManager. Volumes are sent as fractions of the stream maximum and land on whole steps.
 */
package unnamed

import android.content.Context
import android.media.AudioManager
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.LocalBinaryMessenger
import io.flutter.plugin.common.MethodChannel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class VolumeBrightnessPluginTest {
    @Test
    fun volumeCallsSnapToStepsAndMoveBothWays() {
        val app = RuntimeEnvironment.getApplication()
        val audio = app.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        val messenger = LocalBinaryMessenger()
        VolumeBrightnessPlugin().onAttachedToEngine(FlutterPlugin.FlutterPluginBinding(app, messenger, null))
        val dart = MethodChannel(messenger, "flutter_volume_brightness")
        // call returns whatever the Result held when invokeMethod returned, so it needs the reply
        // to arrive before then; an error leaves null.
        fun call(method: String, args: Map<String, Any>?): Any? {
            var answer: Any? = null
            dart.invokeMethod(method, args, object : MethodChannel.Result {
                override fun success(result: Any?) { answer = result }
                override fun error(errorCode: String?, errorMessage: String?, errorDetails: Any?) {}
                override fun notImplemented() { answer = "not implemented" }
            })
            return answer
        }

        call("setVolume", mapOf("volume" to 0.5))
        // Half the maximum is rounded to a whole step: with a maximum of 15, 7.5 becomes 8.
        assertEquals(Math.round(max * 0.5f), audio.getStreamVolume(AudioManager.STREAM_MUSIC))
        // A step of 2 / max equals two whole steps: with max 15 it is about 0.133, and 0.133 × 15
        // = 2.
        val step = 2.0 / max
        call("volumeUp", mapOf("stepVolume" to step))
        assertEquals(Math.round(max * 0.5f) + 2, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
        call("volumeDown", mapOf("stepVolume" to step))
        assertEquals(Math.round(max * 0.5f), audio.getStreamVolume(AudioManager.STREAM_MUSIC))
        // A method name the plugin does not handle ends in notImplemented.
        assertEquals("not implemented", call("mute", null))
    }
}
