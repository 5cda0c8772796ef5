/*
 * Bridges Flutter to the native microphone recorder: a method channel receives start, stop,
 * destroy and level calls and drives YLDeviceModule, while recording callbacks push state changes
 * and AAC data back over an event channel. The handler registers itself on the method channel at
 * construction and passes itself to the device module as both device and recording callback. A
 * session runs start (which creates the device module and begins recording in the requested mode),
 * optional level polls, stop, then destroy. Only AAC data and start/stop events reach Flutter; the
 * other callbacks are empty.
 */
package unnamed

import android.util.Log
import com.example.pumpkin_player.recorder.RecorderMode
import com.vallenix.engine.sdk.api.MicrophoneRecordingCallback
import com.vallenix.engine.sdk.api.YLDeviceCallback
import com.vallenix.engine.sdk.api.YLDeviceModule
import com.vallenix.engine.sdk.impl.EngineManager
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class NativeRecorderHandler(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) : MethodChannel.MethodCallHandler, YLDeviceCallback, MicrophoneRecordingCallback {

    /**
     * This name and the method channel name must match the ones the Flutter side listens on.
     */
    private val eventChannel = FlutterEventSender(flutterPluginBinding, "pumpkin_player/recorder/event")

    init {
        MethodChannel(flutterPluginBinding.binaryMessenger, "pumpkin_player/recorder/method").setMethodCallHandler(this)
    }

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when(call.method) {
            "start" -> {
                val modes = RecorderMode.values()
                // The mode argument is an index into RecorderMode, e.g. 1 selects the second
                // declared constant; a missing map or key, a non-Int value or an out-of-range
                // index throws here.
                val mode = modes[call.arguments<Map<String, Any>>()!!["mode"] as Int]

                // A new device module is created on every start; destroy is the matching teardown.
                val h = YLDeviceModule.CreateDeviceModule(this)
                Log.d("NativeRecorder", "NativeRecorder => CreateDeviceModule: $h, $mode, ${EngineManager.getInstance().GetEngineParams()}, ${EngineManager.getInstance().userConfig}")

                when(mode) {
                    RecorderMode.NORMAL -> {
                        YLDeviceModule.startRecordingMicrophoneWithAEC(this, false)
                    }
                    RecorderMode.WITH_BGM -> {
                        val h = YLDeviceModule.startRecordingMicrophoneWithSpeakerData(this)
                        Log.d("NativeRecorder", "NativeRecorder => startRecordingMicrophoneWithSpeakerData: $h")
                    }
                    RecorderMode.AEC -> {
                        YLDeviceModule.startRecordingWithAECProcess(this, null)
                    }
                }

                // Success is reported whatever the start calls return; actual start and stop
                // progress arrives through the event channel.
                result.success(true)
            }
            "destroy" -> {
                YLDeviceModule.DestroyDeviceModule()
                result.success(true)
            }
            "stop" -> {
                // Stop returns recording statistics or null; they are only logged, and Flutter
                // gets true either way.
                val ret = YLDeviceModule.stopRecordingMicrophone()
                if (ret == null) {
                    Log.d("NativeRecorder", "NativeRecorder => stopRecording: null")
                } else {
                    Log.d("NativeRecorder", "NativeRecorder => stopRecording: \n" +
                            "encodedRecordedMs=${ret.encodedRecordedMs}\n" +
                            "encodedVoiceActivityMs=${ret.encodedVoiceActivityMs}\n" +
                            "encodedNonZeroSampleCount=${ret.encodedNonZeroSampleCount}\n" +
                            "pcmRecordingSampleCount=${ret.pcmRecordingSampleCount}\n" +
                            "pcmRecordingSampleMax=${ret.pcmRecordingSampleMax}\n" +
                            "recordingStartTimeMs=${ret.recordingStartTimeMs}\n" +
                            "startDurationInterruption=${ret.startDurationInterruption}\n" +
                            "interruptionAfterStart=${ret.interruptionAfterStart}\n" +
                            "recordingErrorCode=${ret.recordingErrorCode}\n" +
                            "recordingInfo=${ret.recordingInfo}\n")
                }

                result.success(true)
            }
            "level" -> {
                // The level value is passed through unchanged as the method result.
                val level = YLDeviceModule.getSpeechInputLevel()
                result.success(level)
            }
            else -> result.notImplemented()
        }
    }

    override fun onNoSpeechTimeoutEvent() {
    }

    /**
     * Only the AAC buffer is forwarded; the two Int arguments are dropped.
     */
    override fun onMicrophoneRecordedAacData(p0: ByteArray?, p1: Int, p2: Int) {
        val data = mapOf(
            "state" to "recordedAacData",
            "data" to p0,
        )
        eventChannel.send(data)
    }

    override fun onMicrophoneRecordedIsacData(p0: ByteArray?, p1: Int, p2: Int) {
    }

    override fun onMicrophoneRecordedOpusData(p0: ByteArray?, p1: Int, p2: Int) {
    }

    override fun onMicrophoneRecordedPcmData(p0: ByteArray?, p1: Int) {
    }

    override fun onAudioRecordingStart() {
        Log.d("NativeRecorder", "NativeRecorder => onAudioRecordingStart")

        val data = mapOf(
            "state" to "started",
        )

        eventChannel.send(data)
    }

    override fun onAudioRecordingStop() {
        Log.d("NativeRecorder", "NativeRecorder => onAudioRecordingStop")

        val data = mapOf(
            "state" to "stopped",
        )

        eventChannel.send(data)
    }

}
