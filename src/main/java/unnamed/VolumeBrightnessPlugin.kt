/*
 * Flutter plugin on channel flutter_volume_brightness that reads and sets the music-stream volume
 * and the current activity's window brightness, both as fractions from 0 to 1. Attaching to the
 * engine creates the channel and keeps the application context; the activity callbacks keep the
 * activity. Both are held through weak references, so volume calls need the context and brightness
 * calls need the activity, each falling back to defaults when it is gone. Every set, up and down
 * call also sends volumeDidChange or brightnessDidChange back over the channel with the value
 * actually applied.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.media.AudioManager
import android.provider.Settings
import android.util.Log
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.lang.ref.WeakReference
import kotlin.math.roundToInt

class VolumeBrightnessPlugin : FlutterPlugin, MethodChannel.MethodCallHandler, ActivityAware {
    companion object {
        private const val TAG = "volume_brightness_tag"
    }

    /**
     * Assigned in onAttachedToEngine; any use before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var channel: MethodChannel
    var contextRef: WeakReference<Context>? = null
    var activityRef: WeakReference<Activity>? = null
    // Passed as the flags of setStreamVolume; 1 shows the system volume UI
    var showSystemVolumeUi = 0

    /**
     * Logs and yields null when the context is gone; volume reads then give 0, and applyVolume
     * returns its input.
     */
    val audioManager: AudioManager? get() = contextRef?.get()?.run { getSystemService(Context.AUDIO_SERVICE) as AudioManager } ?: run {
        Log.e(TAG, "context null, can't get AudioManager")
        null
    }

    // Falls back to the system setting when the window has no own brightness
    val screenBrightness: Float get() = activityRef?.get()?.window?.run {
        // A negative window value means the window has no brightness of its own. The system
        // setting, on a 0 to 255 scale, is then divided by 255, so 128 gives about 0.502. A
        // missing setting reads as 1, a missing context returns the negative window value, and a
        // missing activity or window gives 0.
        attributes.screenBrightness.takeUnless { it < 0 } ?: Log.w(TAG, "window attribute brightness less than 0").run {
            contextRef?.get()?.run { try {
                Settings.System.getInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS) / 255f
            } catch (e: Settings.SettingNotFoundException) {
                Log.e(TAG, "System brightness settings not found")
                1f
            } } ?: attributes.screenBrightness
        }
    } ?: 0f

    /**
     * Current index over maximum index; for example, 7 of 15 gives about 0.467.
     */
    val systemVolume: Float get() = audioManager?.run { getStreamVolume(AudioManager.STREAM_MUSIC) / getStreamMaxVolume(AudioManager.STREAM_MUSIC).toFloat() } ?: 0f

    fun applyVolume(value: Float): Float {
        audioManager?.apply { try {
            val max = getStreamMaxVolume(AudioManager.STREAM_MUSIC).toFloat()
            // Rounds to the nearest step and clamps. For example, 0.5 with a maximum of 15 gives
            // 7.5, which rounds to 8, and 1.2 clamps to 15.
            val index = (max * value).roundToInt().coerceIn(0,max.toInt())
            setStreamVolume(AudioManager.STREAM_MUSIC, index, showSystemVolumeUi)
            // Returns the fraction actually set, such as 8/15, about 0.533, not the requested
            // value.
            return index / max
        } catch (e: Exception) {
            Log.e(TAG, "setVolume failed, e: $e")
        } }
        // Reached when there is no AudioManager or setStreamVolume threw. The requested value is
        // then reported unchanged, even if it is outside 0..1.
        return value
    }

    override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
        channel = MethodChannel(flutterPluginBinding.binaryMessenger, "flutter_volume_brightness")
        channel.setMethodCallHandler(this)
        contextRef = WeakReference(flutterPluginBinding.applicationContext)
    }

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            "getVolume" -> {
                result.success(systemVolume)
            }

            "setVolume" -> {
                val currentVolume = systemVolume
                val newVolume = call.argument<Double>("volume")
                // With no volume argument nothing is set, and the volume read before the call is
                // reported.
                val realVolume = newVolume?.let { applyVolume(it.toFloat()) } ?: currentVolume
                channel.invokeMethod("volumeDidChange", mapOf("volume" to realVolume))
                result.success(realVolume)
            }

            "getBrightness" -> {
                result.success(screenBrightness)
            }

            "setBrightness" -> {
                val currentBrightness = screenBrightness
                // The value is clamped to 0..1 and stored on the LayoutParams' own
                // screenBrightness, not on the plugin property. Reassigning window.attributes then
                // applies it to the window. With no activity or window, the current
                // screenBrightness is reported; with no argument, the value read before the call
                // is reported.
                val brightness = call.argument<Double>("brightness")?.let {
                    activityRef?.get()?.run {
                        window?.attributes?.run {
                            val newBrightness = it.toFloat().coerceIn(0f,1f)
                            screenBrightness = newBrightness
                            window.attributes = this
                            newBrightness
                        }
                    } ?: screenBrightness
                } ?: currentBrightness
                channel.invokeMethod("brightnessDidChange", mapOf("brightness" to brightness))
                result.success(brightness)
            }

            "showSystemVolumeUI" -> {
                // The stored flag is passed to every later setStreamVolume call, including those
                // from volumeUp and volumeDown.
                showSystemVolumeUi = if (call.argument<Boolean>("show") ?: false) 1 else 0
                result.success(null)
            }

            "volumeUp" -> {
                // The default step is 0.05. For example, at 7 of 15 the call requests about 0.517,
                // which applyVolume rounds to index 8 and reports as about 0.533.
                val stepVolume = call.argument<Double>("stepVolume")?.toFloat() ?: 0.05f
                val newVolume = stepVolume + systemVolume
                val realVolume = applyVolume(newVolume)
                channel.invokeMethod("volumeDidChange", mapOf("volume" to realVolume))
                result.success(realVolume)
            }

            "volumeDown" -> {
                val stepVolume = call.argument<Double>("stepVolume")?.toFloat() ?: 0.05f
                // Results below 0 are clamped by applyVolume to index 0 when the set succeeds.
                val newVolume = systemVolume - stepVolume
                val realVolume = applyVolume(newVolume)
                channel.invokeMethod("volumeDidChange", mapOf("volume" to realVolume))
                result.success(realVolume)
            }

            else -> {
                result.notImplemented()
            }
        }
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        // With contextRef cleared, later volume reads report 0; the channel field stays assigned.
        channel.setMethodCallHandler(null)
        contextRef = null
    }

    override fun onAttachedToActivity(binding: ActivityPluginBinding) {
        activityRef = WeakReference(binding.activity)
    }

    override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
        // The recreated activity replaces the reference to the old instance.
        activityRef = WeakReference(binding.activity)
    }

    override fun onDetachedFromActivity() {
        // Until an activity attaches again, brightness reads and setBrightness report 0.
        activityRef = null
    }

    override fun onDetachedFromActivityForConfigChanges() {
        activityRef = null
    }
}
