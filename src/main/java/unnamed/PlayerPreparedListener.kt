/*
 * When the player finishes preparing, notifies the channel registry and the event sink, then
 * answers the pending method-channel result at most once.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import com.vallenix.engine.playerv2.YLPlayerInterface
import io.flutter.plugin.common.MethodChannel
import kotlin.jvm.internal.Ref

class PlayerPreparedListener(
    val player: NativeVideoPlayer,
    val prepared: Ref.BooleanRef,
    val result: MethodChannel.Result
) : YLPlayerInterface.OnPreparedListener {
    override fun onPrepared(playerInterface: YLPlayerInterface) {
        ChannelRegistry.notifyEvent("/prepareComplete", player.playerId)
        val map: Map<String, Any> = mapOf("state" to "prepared")
        player.eventSink.send(map)
        // The flag is cleared before the post, so a later onPrepared does not answer the same
        // result again; the reply is posted to the main thread.
        if (prepared.element) {
            prepared.element = false
            Handler(Looper.getMainLooper()).post(ActionRunnable2(result, 7))
        }
    }
}
