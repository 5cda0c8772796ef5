/*
 * One object serving several callback interfaces, with kind choosing how Flutter channel messages
 * are handled. Kind 1 replies with poetry plugin data, kind 3 hands off to the path provider API,
 * and any other kind plays the player whose id comes first in the message. Share results and
 * microphone AAC data cast target whatever the kind.
 */
package unnamed

import com.example.biz_poetry_plugin.PoetryPlugin
import com.example.yl_player.YLPlayerPlugin
import com.vallenix.android.zebraenglish.moment.util.recordprocess.AIRecordMathProcess
import com.vallenix.android.zebraenglish.web.GeneralShareWebAppActivity
import com.vallenix.engine.sdk.api.AACDataCallback
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.pathprovider.Messages

class PluginCallbackHandler2(private val target: Any, private val kind: Int) :
    AACDataCallback, BasicMessageChannel.MessageHandler<Any?>, PageContentProvider {

    override fun onShareResult(success: Boolean) {
        GeneralShareWebAppActivity.handleShareResult(target as GeneralShareWebAppActivity, success)
    }

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        when (kind) {
            1 -> {
                val plugin = target as PoetryPlugin
                // On success the reply is a one-element list holding the data; any throwable is
                // turned into the plugin's error description and sent as the reply instead.
                val result = try {
                    listOf(plugin.loadData())
                } catch (e: Throwable) {
                    PoetryPluginErrors.describeError(e)
                }
                reply.reply(result)
            }

            3 -> Messages.PathProviderApi.b(target as Messages.PathProviderApi, message, reply)

            else -> {
                val plugin = target as YLPlayerPlugin
                val first = (message as List<*>)[0]
                // The player id may arrive either as Int or as Long
                val playerId: Long = if (first is Int) first.toLong() else first as Long
                val result = try {
                    // An unknown player id is not an error: nothing plays, and the reply is still
                    // a list holding one null.
                    val playerEntry = plugin.players[playerId] as PlayerEntry?
                    if (playerEntry != null) {
                        playerEntry.player?.play()
                    }
                    listOf(null)
                } catch (e: Throwable) {
                    YlPlayerErrors.describeError(e)
                }
                reply.reply(result)
            }
        }
    }

    override fun onMicphoneAACData(data: ByteArray) {
        val questionManager = (target as AIRecordMathProcess).questionManager
        // Audio chunks are dropped unless a question manager exists and recording is on, and a
        // null audio manager drops them too.
        if (questionManager != null && AIRecordMathProcess.isRecording) {
            questionManager.audioManager?.sendAudioData(data)
        }
    }
}
