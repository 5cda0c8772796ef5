/*
 * Puts three unrelated callbacks in one class: a startup config handler, a time tick hook, and a
 * Flutter message channel handler that removes a stored column and replies with the outcome.
 */
package unnamed

import com.vallenix.android.zebraenglish.startup.config.MomentStartupProviderConfig
import com.vallenix.android.zebraenglish.utils.VideoPreloadUtils
import com.vallenix.zebra.flutter.storage.FlutterDbStorage
import io.flutter.plugin.common.BasicMessageChannel

class FlutterStorageMessageHandler : EventListener2,BizMessageListener,
    BasicMessageChannel.MessageHandler<Any?> {


    override fun handle(uc: StartupConfig?) {
        MomentStartupProviderConfig.onStartupConfig(uc)
    }

    override fun onTimeTick(l: Long) {
        VideoPreloadUtils.preloader
    }

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        // The message must be a list holding the column name first and a Boolean second. A message
        // of the wrong shape throws here, outside the try block, so no reply is built.
        val args = message as List<*>
        val columnToBeRemoved = args[0] as String
        val isDataImportantForAuth = args[1] as Boolean
        var wrapped: List<Any?>
        try {
            FlutterDbStorage.remove(columnToBeRemoved, isDataImportantForAuth)
            // On success the reply is a one-element list holding null. Any Throwable from the
            // removal becomes an error description list, so a reply is sent once the removal has
            // been attempted.
            wrapped = CommonUtils2.singletonListOf(null)
        } catch (t: Throwable) {
            wrapped = AppUtils3.describeError(t)
        }
        reply.reply(wrapped)
    }
}
