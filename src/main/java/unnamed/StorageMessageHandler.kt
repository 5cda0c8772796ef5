/*
 * Answers Flutter channel messages in one of two ways, fixed by the constructor that built it. The
 * no-argument constructor looks up an app config value by key and replies with it. The storage-API
 * constructor writes a key and value to the Flutter cache and replies with a wrapped result.
 */
package unnamed

import com.example.zebra_flutter_storage.ZebraFlutterStorageApi
import com.vallenix.zebra.flutter.storage.FlutterCacheStorage
import com.yuanfudao.android.appconfig.AppConfigs
import com.yuanfudao.android.appconfig.AppConfigClient
import com.yuanfudao.android.appconfig.data.BaseConfig

import io.flutter.plugin.common.BasicMessageChannel

internal class StorageMessageHandler : BasicMessageChannel.MessageHandler<Any?> {
    /**
     * The no-argument constructor sets 2 and the storage-API constructor sets 3; the API object is
     * not kept. Any value other than 2 takes the write path.
     */
    val handlerType: Int

    constructor() {
        handlerType = 2
    }

    constructor(storageApi: ZebraFlutterStorageApi) {
        handlerType = 3
    }

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        when (handlerType) {
            2 -> {
                val jsonValue =
                    message as String?
                val client: AppConfigClient = AppConfigs.getClient(AppStateManager.getCurrentState().appName)
                // A null key or an absent entry replies with an empty string.
                val baseConfig: BaseConfig? = if (jsonValue != null) client.configMap[jsonValue] else null
                val value = if (baseConfig != null) baseConfig.value else ""
                reply.reply(value)
            }

            else -> {
                // The message must be a list of key, value and persistent flag. A shorter list or
                // a wrong type throws before the try, so no reply is sent.
                val args = message as List<Any?>
                val key = args[0] as String
                val value = args[1] as String
                val persistent = args[2] as Boolean
                // Result is wrapped as a list: [null] on success, error details on failure
                val wrapped: List<Any?> = try {
                    FlutterCacheStorage.set(key, value, persistent)
                    listOf<Any?>(null)
                } catch (e: Throwable) {
                    // A failed write replies with the list built by wrapError instead of throwing.
                    wrapError(e)
                }
                reply.reply(wrapped)
            }
        }
    }
}
