/*
 * Dispatches Flutter BasicMessageChannel messages to a plugin call selected by the constructor
 * index, casting the stored target to the type that index expects. The branches for 0, 1, 4 and
 * the default call the plugin inside try/catch. They reply with a single-element success list, or
 * with a three-element error list when the call throws. Index 3 leaves decoding and replying to
 * SharedPreferencesAsyncApi. Any index not listed, including 2, takes the font branch.
 */
package unnamed

import android.util.Log
import com.example.biz_picbook_plugin.BizPicbookPlugin
import com.example.yl_player.YLPlayerPlugin
import com.example.zebra_flutter_fonts.FlutterError
import com.example.zebra_flutter_fonts.ZebraFlutterFontsPlugin
import com.example.zebra_flutter_fonts.ZebraFont
import com.vallenix.android.encyclopedia.model.PediaCourseArgs
import com.zebra.android.flutter.HomeFlutterPlugin
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.sharedpreferences.SharedPreferencesAsyncApi

class PluginMessageHandler(
    private val target: Any,
    private val index: Int,
) : BasicMessageChannel.MessageHandler<Any?> {
    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        when (index) {
            0 -> {
                (target as BizPicbookPlugin).run {
                    val args = message as List<Any?>
                    val viewId = args[0] as String
                    // Numbers from the channel may decode as Int or Long, so the function id is
                    // widened to Long before callFunction.
                    val funId = args[1].let { if (it is Int) it.toLong() else it as Long }
                    var wrapped: List<Any?>
                    try {
                        callFunction(funId, viewId)
                        wrapped = CommonUtils.singletonListOf(null)
                    } catch (exception: Throwable) {
                        wrapped = ErrorReplyFactory.wrapError(exception)
                    }
                    reply.reply(wrapped)
                }
            }
            1 -> {
                (target as HomeFlutterPlugin).run {
                    var wrapped: List<Any?>
                    try {
                        // With no activity, no course is opened, but a success reply is still
                        // sent.
                        activity?.let {
                            LiveReportNavigator.openPediaCourse(it, PediaCourseArgs())
                        }
                        wrapped = CommonUtils.singletonListOf(null)
                    } catch (exception: Throwable) {
                        wrapped = CommonUtils.errorDetails(exception)
                    }
                    reply.reply(wrapped)
                }
            }
            3 -> {
                SharedPreferencesAsyncApi.Companion.g(target as SharedPreferencesAsyncApi, message, reply)
            }
            4 -> {
                (target as YLPlayerPlugin).run {
                    val args = message as List<Any?>
                    val playerId = args[0].let { if (it is Int) it.toLong() else it as Long }
                    val options = args[1] as OptionsMessage
                    var wrapped: List<Any?>
                    try {
                        setOptions(playerId, options)
                        wrapped = CommonUtils.singletonListOf(null)
                    } catch (exception: Throwable) {
                        wrapped = ChnEngReportHelper.describeError(exception)
                    }
                    reply.reply(wrapped)
                }
            }
            else -> {
                (target as ZebraFlutterFontsPlugin).run {
                    val args = message as List<Any?>
                    val zFontRaw = args[0] as Int
                    // Finds the ZebraFont whose raw value equals the received int. An unmatched
                    // value makes !! throw NullPointerException before the try, so that case
                    // produces no error reply.
                    val zFont = ZebraFont.values().firstOrNull { it.raw == zFontRaw }!!
                    var wrapped: List<Any?>
                    try {
                        wrapped = CommonUtils.singletonListOf(resolveFontName(zFont))
                    } catch (exception: Throwable) {
                        // Builds the same three-element shape as AppUtils.describeError, but
                        // matches the fonts plugin's own FlutterError type.
                        wrapped = if (exception is FlutterError) {
                            listOf(exception.code, exception.message, exception.details)
                        } else {
                            listOf(
                                exception.javaClass.simpleName,
                                exception.toString(),
                                "Cause: " + exception.cause + ", Stacktrace: " + Log.getStackTraceString(exception)
                            )
                        }
                    }
                    reply.reply(wrapped)
                }
            }
        }
    }
}
