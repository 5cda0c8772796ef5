/*
 * Routes one Flutter BasicMessageChannel handler by its type code. Code 0 tears down and removes a
 * poetry recognizer, 1 delegates to the path provider API, 3 sets a player's volume, and every
 * other code forwards two strings to the network plugin. Each branch casts target to the plugin
 * for that code and replies with a one-element list holding the result or null, or with the list
 * built by that API's wrapError when the work throws. The same object also acts as a first-frame
 * listener that reports the video player's id over an event channel.
 */
package unnamed

import com.example.biz_poetry_plugin.BizPoetryPlugin
import com.example.biz_poetry_plugin.Recognizer
import com.example.yl_player.YLPlayerPlugin
import com.example.zebra_flutter_network.ZebraFlutterNetworkPlugin
import com.vallenix.engine.playerv2.YLPlayerInterface
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.pathprovider.Messages

class PluginMessageHandler(
    val target: Any?,
    val type: Int
) : BasicMessageChannel.MessageHandler<Any?>, YLPlayerInterface.OnFirstVideoFrameRenderedListener {

    @Suppress("UNCHECKED_CAST")
    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        when (type) {
            0 -> {
                val plugin = target as BizPoetryPlugin
                val args = message as List<Any?>
                // The channel can deliver an id as Int when it fits, so it is widened to Long
                // before the lookup; any other type fails the cast.
                val idArg = args[0].let { if (it is Int) it.toLong() else it as Long }
                val wrapped: List<Any?> = try {
                    // An unknown id still replies with success. A found recognizer has its
                    // connection stopped and cancelled, and its text, result, index and event
                    // stream are cleared.
                    val recognizer = plugin.recognizers.remove(idArg) as Recognizer?
                    if (recognizer != null) {
                        val connection = recognizer.connection
                        connection.stop(false)
                        connection.cancel()
                        recognizer.currentText = ""
                        recognizer.currentResult = null
                        recognizer.currentIndex = 0
                        recognizer.eventChannel.setStreamHandler(null)
                        recognizer.eventSink = null
                    }
                    listOf<Any?>(null)
                } catch (exception: Throwable) {
                    PoetryApiErrors.wrapError(exception)
                }
                reply.reply(wrapped)
            }
            1 -> Messages.PathProviderApi.f(target as Messages.PathProviderApi, message, reply)
            3 -> {
                val plugin = target as YLPlayerPlugin
                val args = message as List<Any?>
                val idArg = args[0].let { if (it is Int) it.toLong() else it as Long }
                val volumeArg = args[1] as Double
                val wrapped: List<Any?> = try {
                    // A missing holder or player is skipped silently. A volume of 0.5 from Dart
                    // becomes 0.5f for both the left and the right channel.
                    val holder = plugin.players[idArg] as PlayerHolder?
                    if (holder != null) {
                        val player = holder.player
                        if (player != null) {
                            val volume = volumeArg.toFloat()
                            player.setVolume(volume, volume)
                        }
                    }
                    listOf<Any?>(null)
                } catch (exception: Throwable) {
                    PlayerApiErrors.wrapError(exception)
                }
                reply.reply(wrapped)
            }
            else -> {
                val plugin = target as ZebraFlutterNetworkPlugin
                val args = message as List<Any?>
                val firstArg = args[0] as String
                val secondArg = args[1] as String
                val wrapped: List<Any?> = try {
                    listOf<Any?>(plugin.handleRequest(firstArg, secondArg))
                } catch (exception: Throwable) {
                    NetworkApiErrors.wrapError(exception)
                }
                reply.reply(wrapped)
            }
        }
    }

    override fun OnFirstVideoFrameRendered(playerInterface: YLPlayerInterface?) {
        val videoPlayer = target as NativeVideoPlayer
        VideoEventChannels.Sender.send("/firstVideoFrameRendered", videoPlayer.playerId)
    }
}
