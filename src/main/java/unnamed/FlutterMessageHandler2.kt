/*
 * Handles Flutter channel messages and three other callback types in one class, choosing the
 * action by kind and casting target to whatever that action needs. For kinds 0 and 5 and the
 * fallback branch, onMessage runs one call and then replies with a list holding only null on
 * success, or with the error details built from the caught Throwable. Kind 4 passes the whole
 * message and reply to SharedPreferencesAsyncApi instead. The other interface methods ignore kind
 * and forward to a static helper with target cast to the matching type.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.viewmodel.compose.b
import com.example.yl_player.DataSourceMessage
import com.example.yl_player.YLPlayerPlugin
import com.example.zebra_flutter_download.ZebraFlutterDownloadPlugin
import com.google.android.exoplayer2.offline.ProgressiveDownloader
import com.google.android.exoplayer2.upstream.cache.CacheWriter
import com.zebra.service.predownload.PreDownloadServiceApi
import io.flutter.embedding.engine.systemchannels.KeyEventChannel
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.sharedpreferences.SharedPreferencesAsyncApi
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** Callback holder shared by several components; [kind] selects what a message does with [target]. */
class FlutterMessageHandler2(val target: Any?, val kind: Int) : BasicMessageChannel.MessageHandler<Any?>,
    BasicMessageChannel.Reply<Any?>, CacheWriter.ProgressListener, ReadOnlyProperty<Any?, Any?> {

    /**
     * The owner must be a Context, or the cast throws ClassCastException before b is called.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? =
        b(target, thisRef as Context, property)

    @Suppress("UNCHECKED_CAST")
    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        // Any kind other than 0, 4 and 5 goes to the download-cancel branch at the bottom.
        when (kind) {
            0 -> {
                val wrapped: List<Any?> = try {
                    HomeFlutterHelper.init()
                    listOf(null)
                } catch (e: Throwable) {
                    HomePluginErrors.errorDetails(e)
                }
                reply.reply(wrapped)
            }
            4 -> SharedPreferencesAsyncApi.Companion.k(target as SharedPreferencesAsyncApi, message, reply)
            5 -> {
                val plugin = target as YLPlayerPlugin
                // The message must be a three-element list: player id, data sources and flag, in
                // that order. These casts sit outside the try, so a malformed message throws out
                // of onMessage instead of being sent back as error details.
                val args = message as List<Any?>
                val arg = args[0]
                // Flutter sends small numbers as Int, larger ones as Long.
                val playerId = if (arg is Int) arg.toLong() else arg as Long
                val dataSources = args[1] as List<DataSourceMessage>
                val flag = args[2] as Boolean
                val wrapped: List<Any?> = try {
                    plugin.setDataSources(playerId, dataSources, flag)
                    listOf(null)
                } catch (e: Throwable) {
                    ChnEngReportHelper.describeError(e)
                }
                reply.reply(wrapped)
            }
            else -> {
                val plugin = target as ZebraFlutterDownloadPlugin
                // Only the first element of the message is read, and it must be a TaskMessage.
                val task = (message as List<Any?>)[0] as TaskMessage
                val wrapped: List<Any?> = try {
                    // If no stream is registered for the task id, nothing is cancelled, but the
                    // reply still reports success.
                    val handler = plugin.streams[task.taskId]
                    if (handler != null) {
                        // The sink is cleared first, so this handler forwards no events once
                        // cancel runs.
                        handler.eventSink = null
                        PreDownloadServiceApi.easyDownloaderWrapper.cancel()
                    }
                    listOf(null)
                } catch (e: Throwable) {
                    DeviceUtil.getErrorDetails(e)
                }
                reply.reply(wrapped)
            }
        }
    }

    /**
     * The target must be a ProgressiveDownloader; the three byte counts are passed on unchanged.
     */
    override fun onProgress(requestLength: Long, bytesCached: Long, newBytesCached: Long) {
        ProgressiveDownloader.a(target as ProgressiveDownloader, requestLength, bytesCached, newBytesCached)
    }

    override fun reply(message: Any?) {
        KeyEventChannel.a(target as KeyEventChannel.EventResponseHandler, message)
    }
}
