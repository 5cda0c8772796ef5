/*
 * One object plays two roles, depending on which interface is called: as a DoubleFunction it
 * treats target as TransferParameters, and as a Flutter message handler it treats target as
 * CameraPreviewApi.
 */
package unnamed

import androidx.compose.ui.graphics.colorspace.DoubleFunction
import androidx.compose.ui.graphics.colorspace.Rgb
import androidx.compose.ui.graphics.colorspace.TransferParameters

import io.flutter.plugin.common.BasicMessageChannel

class MessageChannelHandler(@JvmField val target: Any) :
    DoubleFunction,
    BasicMessageChannel.MessageHandler<Any?> {
    override fun invoke(x: Double): Double {
        return Rgb.g(target as TransferParameters, x)
    }

    /**
     * The message must be a list whose first element is a CreateMessage. These casts run outside
     * the try, so only exceptions from startPreview become an error reply. Success replies with a
     * one-element list holding the result.
     */
    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        val api = target as CameraPreviewApi
        val message1 = message as List<Any?>
        val createMessage = message1[0] as CreateMessage
        var result2: List<Any?>

        try {
            result2 = CommonUtils2.singletonListOf(api.startPreview(createMessage))
        } catch (th: Throwable) {
            result2 = ChannelErrors.wrapError(th)
        }
        reply.reply(result2)
    }
}
