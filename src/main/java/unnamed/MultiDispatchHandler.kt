/*
 * Serves several unrelated callback interfaces from one class, choosing the behaviour by the kind
 * and target given at construction. Share results always go to a GeneralShareWebAppActivity,
 * whatever the kind. Future resolvers and Flutter channel messages switch on kind, and each branch
 * casts the target to the type it needs. Both channel branches catch every throwable and wrap it,
 * so each message gets exactly one reply.
 */
package unnamed

import androidx.camera.core.imagecapture.RequestWithCallback
import androidx.camera.core.impl.LiveDataObservable
import androidx.camera.video.internal.encoder.EncoderImpl
import androidx.concurrent.futures.CallbackToFutureAdapter

import com.example.yl_player.YlPlayerPlugin
import com.example.zebra_flutter_path.ZebraFlutterPathPlugin
import com.vallenix.android.zebraenglish.web.GeneralShareWebAppActivity

import io.flutter.plugin.common.BasicMessageChannel

import java.util.concurrent.atomic.AtomicReference

class MultiDispatchHandler(private val target: Any, private val kind: Int) :
    CallbackToFutureAdapter.Resolver<Any?>, ShareResultCallback, BasicMessageChannel.MessageHandler<Any?> {

    override fun onShareResult(success: Boolean) {
        GeneralShareWebAppActivity.handleShareResult(target as GeneralShareWebAppActivity, success)
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        return when (kind) {
            // Kind 0 expects an AtomicReference and kind 2 a LiveDataObservable; all other kinds
            // go to the RequestWithCallback branch.
            0 -> EncoderImpl.n(target as AtomicReference<*>, completer)
            2 -> LiveDataObservable.a(target as LiveDataObservable<*>, completer)
            else -> RequestWithCallback.b(target as RequestWithCallback, completer)
        }
    }

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        when (kind) {
            4 -> {
                val plugin = target as YlPlayerPlugin
                val args = message as List<*>
                // Numbers from the channel arrive as Int when small enough, otherwise as Long
                val first = args[0]
                val playerId: Long = if (first is Int) first.toLong() else first as Long
                val second = args[1]
                val positionMs: Long = if (second is Int) second.toLong() else second as Long
                val third = args[2]
                val toleranceMs: Long = if (third is Int) third.toLong() else third as Long
                val result = try {
                    // An unknown player id gives a null holder, so the seek is skipped and the
                    // reply still reports success.
                    val holder = plugin.players[playerId] as PlayerHolder?
                    holder?.player?.seekTo(positionMs, toleranceMs)
                    PigeonResult.success(null)
                } catch (e: Throwable) {
                    YlPlayerApiError.wrap(e)
                }
                reply.reply(result)
            }
            else -> {
                // Every kind other than 4 is treated as the path plugin.
                val plugin = target as ZebraFlutterPathPlugin
                val result = try {
                    // If the plugin binding or any later link is null, the reply is a success
                    // carrying null, not an error.
                    PigeonResult.success(plugin.pluginBinding?.applicationContext?.cacheDir?.absolutePath)
                } catch (e: Throwable) {
                    PathApiError.wrap(e)
                }
                reply.reply(result)
            }
        }
    }
}
