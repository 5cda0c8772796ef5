/*
 * Acts as one shared two-field callback whose meaning depends on which interface method is called.
 * owner and param become CameraX and Context for attachCompleter, a CaptureRequestOptions.Builder
 * and Config for onOptionMatched, and a ZBYLPlayer and YLPlayer for onPrepared. Each method
 * assumes the instance was built with the matching pair, and any other pairing fails with
 * ClassCastException. The prepared path marks the player ready, drains queued callbacks, then
 * moves the state manager to READY and possibly PLAYING.
 */
package unnamed

import android.content.Context
import androidx.camera.camera2.interop.CaptureRequestOptions
import androidx.camera.core.CameraX
import androidx.camera.core.impl.Config
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.vallenix.android.zenglish.mediaplayer.ylplayer.ZBYLPlayer
import com.vallenix.engine.playerv2.YLPlayer
import com.vallenix.engine.playerv2.YLPlayerInterface
import com.zebra.lib.log.tags.CommonBizTag
import com.zebra.service.mediaplayer.core.state.State

class PlayerPreparedHandler(
    @JvmField val owner: Any?,
    @JvmField val param: Any?
) : YLPlayerInterface.OnPreparedListener, Config.OptionMatcher,CallbackToFutureAdapter.Resolver<Any?> {

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        val useCase = owner as CameraX
        val context = param as Context
        return CameraX.c(useCase, context, completer)
    }

    override fun onOptionMatched(option: Config.Option<*>?): Boolean {
        val zbylPlayer = owner as CaptureRequestOptions.Builder
        val player = param as Config
        return CaptureRequestOptions.Builder.a(zbylPlayer, player, option)
    }

    override fun onPrepared(ylpi: YLPlayerInterface?) {
        val zbylPlayer = owner as ZBYLPlayer
        val player = param as YLPlayer
        // Ignores prepared events from a player that zbylPlayer no longer holds.
        if (zbylPlayer.player === player) {
            zbylPlayer.prepared2 = true

            zbylPlayer.playbackCallbacks.forEach { it() }
            val callback = zbylPlayer.pendingCallback
            // Clearing before the call means the callback runs once, and a new pendingCallback it
            // sets is not wiped afterwards.
            zbylPlayer.pendingCallback = null
            if (callback != null) callback()
            // Checked again because the callbacks above may have replaced the player.
            if (zbylPlayer.player === player) {
                zbylPlayer.player?.let {
                    if (zbylPlayer.stateManager.isPauseFirstFrame) {
                        it.pause()
                    }
                }
                val logger = Logger2.instance
                logger.tag(CommonBizTag.ZBYLPlayer.getTag())
                logger.d("OnPrepared, autoStart=${zbylPlayer.autoStart}", arrayOf<Any>())
                zbylPlayer.stateManager.updateState(zbylPlayer.autoStart, State.READY)
                // PLAYING follows only when both autoStart flags are true and the first frame is
                // not held paused; otherwise the state stays READY.
                if (zbylPlayer.autoStart && zbylPlayer.playRequest.isAutoStart && !zbylPlayer.stateManager.isPauseFirstFrame) {
                    zbylPlayer.stateManager.updateState(zbylPlayer.autoStart, State.PLAYING)
                }
            }
        }
    }

}
