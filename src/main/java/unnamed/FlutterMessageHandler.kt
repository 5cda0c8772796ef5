/*
 * Answers Flutter basic-message-channel calls by kind: kind 0 advances the expand player, and any
 * other kind turns solo rotation on or off in the record engine. Each branch replies with a
 * one-element list holding null on success, or with the plugin's wrapped error when the call
 * throws. The class also serves as a DoubleFunction by treating target as a Double-to-Double
 * function.
 */
package unnamed

import androidx.compose.ui.graphics.colorspace.DoubleFunction
import com.example.biz_expand_player.ExpandPlayerChannel
import com.vallenix.engine.sdk.api.RecordEngine
import io.flutter.plugin.common.BasicMessageChannel

class FlutterMessageHandler(
    private val target: Any, private val kind: Int
) : BasicMessageChannel.MessageHandler<Any?>,
    DoubleFunction {
    override fun onMessage(
        message: Any?,
        reply: BasicMessageChannel.Reply<Any?>
    ) {
        when (kind) {
            0 -> {
                (target as ExpandPlayerChannel).apply {
                    val reply_ =
                        try {
                            // If the service or player is null, the call is skipped, yet the reply
                            // still reports success.
                            ExpandServiceHolder.service?.player?.next()
                            listOf(null)
                        } catch (throwable: Throwable) {
                            wrapExpandPlayerError(throwable)
                        }
                    reply.reply(reply_)
                }
            }
            else -> {
                (target as CameraPlugin).apply {
                    // This cast runs before the try block. A message that is not a list with a
                    // Boolean first element therefore throws out of onMessage instead of being
                    // sent back as an error reply.
                    val enabled = (message as List<Any?>)[0] as Boolean
                    val reply_ =
                        try {
                            RecordEngine.enableSoloRotate(enabled)
                            listOf(null)
                        } catch (throwable: Throwable) {
                            wrapCameraPluginError(throwable)
                        }
                    reply.reply(reply_)
                }
            }
        }
    }

    override fun invoke(
        value: Double
    ): Double {
        // invoke ignores kind. It works only when target is a Function1; any other target throws
        // ClassCastException.
        return (target as Function1<Double, Double>).invoke(value)
    }
}
