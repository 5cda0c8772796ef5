/*
 * Adapter that implements three callback interfaces over one untyped target. A first-audio-frame
 * event posts /firstAudioFrameRendered with the player's id, and recognition results go to
 * LocalRecognizeProcessor. Channel messages are dispatched by mode: mode 1 goes to the path
 * provider API, and any other mode handles a play-rate request for YLPlayerPlugin.
 */
package unnamed

import com.vallenix.android.zebramusic.recognize.sdk.local.LocalRecognizeJni
import com.vallenix.android.zebramusic.recognize.sdk.local.data.OutputStruct
import com.vallenix.engine.playerv2.YLPlayerInterface
import com.example.yl_player.YLPlayerPlugin
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.pathprovider.Messages
import dormera.music.performer.recognize.processor.LocalRecognizeProcessor

class PlayerMessageHandler(target: Any, val mode: Int) : LocalRecognizeJni.ResultDelegate,
        BasicMessageChannel.MessageHandler<Any?>, YLPlayerInterface.OnFirstAudioFrameRenderedListener {
    val target = target

    override fun OnFirstAudioFrameRendered(ylpi: YLPlayerInterface?) {
        (target as NativeVideoPlayer).run { VideoEventBus.post("/firstAudioFrameRendered", playerId) }
    }

    override fun callback(struct: OutputStruct) {
        LocalRecognizeProcessor.handleRecognizeResult(target as LocalRecognizeProcessor, struct)
    }

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        when(mode) {
            1 -> (target as Messages.PathProviderApi).run {
                Messages.PathProviderApi.a(this, message, reply)
            }
            else -> (target as YLPlayerPlugin).run {
                val args = message as List<Any?>
                // Channel codecs can deliver small integers as Int, so both Int and Long ids are
                // accepted and widened to Long for the players lookup.
                val playerId = args[0].let { if(it is Int) it.toLong() else it as Long }
                val rate = args[1] as Double
                // Sets the playback rate and replies with a wrapped result or error
                val wrapped = try {
                    // An unknown playerId skips setPlayRate but still replies as a success.
                    players[playerId]?.player?.setPlayRate(rate.toFloat())
                    // listOf(null) is the success reply. The failure reply comes from wrapError,
                    // and either way reply is called once.
                    listOf(null)
                } catch (e: Throwable) {
                    wrapError(e)
                }
                reply.reply(wrapped)
            }
        }
    }
}
