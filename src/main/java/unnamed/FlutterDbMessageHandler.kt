/*
 * Applies startup push config strings and answers Flutter message-channel reads from
 * FlutterDbStorage.
 */
package unnamed

import com.vallenix.android.zebraenglish.startup.config.PushStartupProviderConfig
import com.vallenix.zebra.flutter.storage.FlutterDbStorage
import io.flutter.plugin.common.BasicMessageChannel

class FlutterDbMessageHandler : PushStartupListener, BasicMessageChannel.MessageHandler<Any?> {
    override fun onStartupConfig(config: String) {
        PushStartupProviderConfig.updateConfig(config)
    }

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        // The message must be a list of a String key then a Boolean once flag; other shapes throw
        // here, outside the try.
        val args = message as List<Any?>
        val key = args[0] as String
        val once = args[1] as Boolean
        // On success the reply is a one-element list holding the stored value. Any throwable from
        // the lookup is replaced by the wrapped error list.
        val result: List<Any?> = try {
            listOf(FlutterDbStorage.get(key, once))
        } catch (error: Throwable) {
            CommonUtils.wrapError(error)
        }
        reply.reply(result)
    }
}
