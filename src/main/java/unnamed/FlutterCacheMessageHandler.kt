/*
 * Answers Flutter cache lookups over a BasicMessageChannel and forwards config changes to
 * MomentStartupProviderConfig; the two roles share no state.
 */
package unnamed

import com.vallenix.android.zebraenglish.startup.config.MomentStartupProviderConfig
import com.vallenix.zebra.flutter.storage.FlutterCacheStorage
import io.flutter.plugin.common.BasicMessageChannel

class FlutterCacheMessageHandler : ConfigStringListener, BasicMessageChannel.MessageHandler<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        val args = message as List<Any?>
        // Expects a key and a local flag. The reply is a one-element list holding the stored
        // value, or describeError's result if the lookup throws.
        val key = args[0] as String
        val isLocal = args[1] as Boolean
        val result = try {
            CommonUtils2.singletonListOf(FlutterCacheStorage.get(key, isLocal))
        } catch (err: Throwable) {
            AppUtils3.describeError(err)
        }
        reply.reply(result)
    }

    override fun handleConfigChange(ddId: String) {
        MomentStartupProviderConfig.applyConfig(ddId)
    }
}
