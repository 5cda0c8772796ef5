/*
 * Adapts a single delegate to three interfaces, casting it for each entry point: to ItemBinder for
 * epoxy visibility changes, to OkHttpClient when creating server-sent event sources, and to
 * AudioPlayerManager for Flutter reset messages. Each path assumes the delegate has the matching
 * type, so an instance only works for the role its delegate fits. The message path resets a player
 * by id and replies with a one-element list on success, or with an error description otherwise.
 */
package unnamed

import com.example.audio_player.AudioPlayerManager
import com.example.audio_player.FlutterError
import com.vallenix.android.zenglish.bizhomehd.home.view.HDMissionTagView
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener
import io.flutter.plugin.common.BasicMessageChannel
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import okhttp3.sse.EventSources

class FlutterResetHandler(val delegate: Any) : BasicMessageChannel.MessageHandler<Any?>,
    EventSource.Factory, OnModelVisibilityStateChangedListener<HDMissionTagViewModel, HDMissionTagView> {

    override fun onVisibilityStateChanged(model: HDMissionTagViewModel, view: HDMissionTagView?, position: Int) {
        // This is a non-null cast, so a null view throws here.
        val tagView: HDMissionTagView = view as HDMissionTagView
        val itemBinder: ItemBinder = delegate as ItemBinder
        itemBinder.bind(tagView, position)
    }

    override fun newEventSource(request: Request, listener: EventSourceListener): EventSource =
        EventSources.a(delegate as OkHttpClient, request, listener)

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        val manager: AudioPlayerManager = delegate as AudioPlayerManager
        val args: List<Any?> = message as List<Any?>

        val element = args[0]
        // The Flutter standard codec sends small integers as Int and larger ones as Long, so both
        // are widened to Long before the players map lookup.
        val playerId: Long = if (element is Int) {
            element.toLong()
        } else {
            element as Long
        }
        val replyMap: List<Any?> = try {
            try {
                // An id with no matching player does nothing and is still answered as a success.
                manager.players[playerId]?.reset()
            } catch (exception: Exception) {
                // Only IllegalStateException is turned into a "reset_error" FlutterError; any
                // other exception is rethrown and reported as an error reply.
                if (exception is IllegalStateException) {
                    throw FlutterError(
                        "reset_error",
                        exception.message,
                        exception.cause
                    )
                }
                throw exception
            }
            // The success reply is a one-element list holding null.
            CommonUtils2.singletonListOf(null)
        } catch (e: Throwable) {
            AppSystemUtils.describeError(e)
        }

        reply.reply(replyMap)
    }
}
