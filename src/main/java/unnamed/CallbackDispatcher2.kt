/*
 * Routes three kinds of callbacks to a single target object. A future completer goes to a
 * Camera2CameraControl helper, and a fragment result goes to a two-argument function. A
 * message-channel message goes to an audio player or a wakelock handler, chosen by tag. The target
 * is cast on every call, so a target of the wrong type for the callback in use throws
 * ClassCastException.
 */
package unnamed

import android.os.Bundle
import androidx.camera.camera2.interop.Camera2CameraControl
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.fragment.app.FragmentResultListener
import creativemaybeno.wakelock.NoActivityException
import io.flutter.plugin.common.BasicMessageChannel
import kotlin.jvm.functions.Function2

class CallbackDispatcher2(
    val target: Any?,
    val tag: Int
) : CallbackToFutureAdapter.Resolver<Any>, FragmentResultListener, BasicMessageChannel.MessageHandler<Any?> {

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any>): Any? {
        return Camera2CameraControl.b(target as Camera2CameraControl, completer)
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        target as Function2<String, Bundle, Unit>
        target.invoke(requestKey, result)
    }

    @Throws(NoActivityException::class)
    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        // Tag 0 runs the audio player action and replies with a one-element list holding null on
        // success, or with the CommonUtils2.describeError result on any Throwable. Every other
        // tag, including 2 from the secondary constructor, takes the wakelock branch.
        when (tag) {
            0 -> {
                target as com.example.audio_player.AudioPlayerApi
                reply.reply(try {
                    target.perform()
                    listOf<Any?>(null)
                } catch (t: Throwable) {
                    CommonUtils2.describeError(t)
                })
            }

            else -> {
                target as WakelockHandler
                reply.reply(HashMap<String, Any?>().apply {
                    // Only Error and RuntimeException are caught, and either one puts an "error"
                    // entry in the reply map instead of "result". Any other exception escapes
                    // onMessage before a reply is sent.
                    try {
                        put("result", target.fetchResult())
                    } catch (e: Error) {
                        put("error", WakelockErrors.toMap(e))
                    } catch (e: RuntimeException) {
                        put("error", WakelockErrors.toMap(e))
                    }
                })
            }
        }
    }

    /**
     * Wraps a fragment-result function and gives it tag 2.
     */
    constructor(target: Function2<String, Bundle, Unit>) : this(target, 2)
}
