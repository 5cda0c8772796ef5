/*
 * Serves as a loader, a Flutter message handler and a player completion listener for one parent
 * object, and each callback casts parent to the type its role needs: loadData reads the parent's
 * source, onMessage seeks an audio player, and OnCompleted logs and stops a player.
 */
package unnamed

import com.example.audio_player.AudioPlayer
import com.vallenix.android.zenglish.mediaplayer.ylplayer.ZBYLPlayer
import com.vallenix.engine.playerv2.YLPlayerInterface
import com.zebra.lib.log.tags.CommonBizTag
import com.zebra.service.mediaplayer.core.state.State
import io.flutter.plugin.common.BasicMessageChannel
import java.io.IOException

class ChannelMessageHandler(private val parent: Any?) :
    BasicMessageChannel.MessageHandler<Any>, LazySource.Loader,
    YLPlayerInterface.OnCompletedListener {
    @Throws(IOException::class)
    override fun loadData(): Any {
        return (parent as SourceReader).source.read()
    }

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any>) {
        (parent as AudioPlayer).let {
            @Suppress("UNCHECKED_CAST")
            val firstArg = (message as List<Any?>)[0]
            // Numbers may arrive from the channel as Int or Long
            val position: Long = if (firstArg is Int) firstArg.toLong() else firstArg as Long
            // A successful seek replies with ZDownloadHelper.singletonOf(null), and any throwable
            // from the seek is wrapped by ErrorWrapper, so a failed seek still gets a reply.
            val wrapped = try {
                it.seekTo(position)
                ZDownloadHelper.singletonOf(null)
            } catch (e: Throwable) {
                ErrorWrapper.wrap(e)
            }
            reply.reply(wrapped)
        }
    }

    override fun OnCompleted(ylpi: YLPlayerInterface?) {
        // This bare cast smart-casts parent for the run block below.
        parent as ZBYLPlayer
        parent.run {
            val msg = "OnCompleted, autoStart=$autoStart"
            val logger = AppLogger.root
            logger.tag(CommonBizTag.ZBYLPlayer.tag)
            logger.log(msg, arrayOf<Any>())
            this.stateManager.changeState(autoStart, State.STOPPED)
        }
    }
}
