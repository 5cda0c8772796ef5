/*
 * Routes Flutter BasicMessageChannel messages to one of four plugin calls chosen by the
 * constructor index. It casts the stored target to the type that index expects, so a mismatched
 * index and target throw ClassCastException on the first message. The branches for 0, 2 and the
 * default call the plugin inside try/catch. They reply with a one-element success list, or with an
 * error list built from the caught Throwable, so a failure becomes a reply rather than an uncaught
 * exception. Index 1 leaves decoding and replying entirely to SharedPreferencesAsyncApi. The same
 * object also serves as a scope listener for a BufferCaptureStrategy.
 */
package unnamed

import com.example.yl_player.YLPlayerPlugin
import com.example.zebra_flutter_download.ZebraFlutterDownloadPlugin
import com.zebra.android.flutter.HomeFlutterPlugin
import com.zebra.service.account.AccountServiceApi
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.sharedpreferences.SharedPreferencesAsyncApi
import io.sentry.android.replay.capture.BufferCaptureStrategy

class DispatchMessageHandler(
    private val target: Any,
    private val index: Int,
) : BasicMessageChannel.MessageHandler<Any?>, ScopeListener {
    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        when (index) {
            0 -> {
                (target as HomeFlutterPlugin).run {
                    var wrapped: List<Any?>
                    try {
                        // If the plugin has no activity, nothing is launched, yet a success reply
                        // is still sent.
                        activity?.let {
                            ProfilePageLauncher.launch(
                                it,
                                false,
                                AccountServiceApi.getUserLogic().getProfile(),
                                false,
                                0,
                                0,
                                null,
                                4,
                                376
                            )
                        }
                        wrapped = CommonUtils.singletonListOf(null)
                    } catch (exception: Throwable) {
                        wrapped = CommonUtils.errorDetails(exception)
                    }
                    reply.reply(wrapped)
                }
            }
            1 -> {
                SharedPreferencesAsyncApi.Companion.b(target as SharedPreferencesAsyncApi, message, reply)
            }
            2 -> {
                (target as YLPlayerPlugin).run {
                    val args = message as List<Any?>
                    // The channel codec can decode a number as Int or Long, so an Int id is
                    // widened to Long.
                    val playerId = args[0].let { if (it is Int) it.toLong() else it as Long }
                    val source = args[1] as DataSourceMessage
                    val isUrl = args[2] as Boolean
                    var wrapped: List<Any?>
                    try {
                        setDataSource(playerId, source, isUrl)
                        wrapped = CommonUtils.singletonListOf(null)
                    } catch (exception: Throwable) {
                        wrapped = ChnEngReportHelper.describeError(exception)
                    }
                    reply.reply(wrapped)
                }
            }
            else -> {
                (target as ZebraFlutterDownloadPlugin).run {
                    val args = message as List<Any?>
                    val msgData = args[0] as DownloadMessage
                    var wrapped: List<Any?>
                    try {
                        // The success reply carries the return value of startDownload as its
                        // single element.
                        wrapped = CommonUtils.singletonListOf(startDownload(msgData))
                    } catch (exception: Throwable) {
                        wrapped = DeviceUtil.getErrorDetails(exception)
                    }
                    reply.reply(wrapped)
                }
            }
        }
    }

    /**
     * Works regardless of index but requires the target to be a BufferCaptureStrategy. The
     * strategy's f() result is passed to the scope's f.
     */
    override fun configureScope(scope: io.sentry.f) {
        (target as BufferCaptureStrategy).run {
            f().also {
                scope.f(it)
            }
        }
    }
}
