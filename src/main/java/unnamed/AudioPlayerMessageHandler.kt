/*
 * Adapter with two roles over one target. As a Flutter message handler it dispatches an audio
 * player call. As an Epoxy visibility listener it hands the bound mission view and its position to
 * the target's bind method.
 */
package unnamed

import com.vallenix.android.zenglish.bizhomehd.home.view.HDWeekMissionContainerView

import com.airbnb.epoxy.OnModelVisibilityStateChangedListener
import io.flutter.plugin.common.BasicMessageChannel

class AudioPlayerMessageHandler(val target: Any) : BasicMessageChannel.MessageHandler<Any?>,
    OnModelVisibilityStateChangedListener<HDWeekMissionContainerViewModel_, HDWeekMissionContainerView> {

    override fun onVisibilityStateChanged(model: HDWeekMissionContainerViewModel_, boundObject: HDWeekMissionContainerView?, position: Int) {
        val hdWeekMissionContainerView = boundObject as HDWeekMissionContainerView?
        (target as ItemBinder).bind(hdWeekMissionContainerView!!, position)
    }

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        val audioPlayer = target as com.example.audio_player.AudioPlayerApi
        val arg = (message as List<Any?>)[0]
        // The codec can decode the id as either Int or Long, so both are widened to Long.
        val playerId: Long = if (arg is Int) {
            arg.toLong()
        } else {
            arg as Long
        }
        // Replies [null] on success; any throwable becomes the error list from describeError and
        // does not propagate.
        val list: List<Any?> = try {
            audioPlayer.dispatch(playerId)
            listOf(null)
        } catch (th: Throwable) {
            AppSystemUtils.describeError(th)
        }
        reply.reply(list)
    }
}
