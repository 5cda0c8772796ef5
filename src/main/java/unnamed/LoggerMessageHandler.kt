/*
 * Serves three callback interfaces by casting one delegate to a different type in each: an item
 * binder, a LiveDataObservable, or the logger plugin. A delegate of any other type makes that
 * callback throw ClassCastException.
 */
package unnamed

import com.vallenix.android.zenglish.bizhomehd.home.view.HDTodayMissionRecyclerView
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener
import io.flutter.plugin.common.BasicMessageChannel
import androidx.camera.core.impl.LiveDataObservable
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.example.zebra_logger.ZebraLoggerPlugin

class LoggerMessageHandler(private val delegate : Any) :
    OnModelVisibilityStateChangedListener<TodayMissionRecyclerModel, HDTodayMissionRecyclerView>,
    CallbackToFutureAdapter.Resolver<Any?>,
    BasicMessageChannel.MessageHandler<Any?> {

    /**
     * Passes the view and the int argument unchanged to bind, so a null view throws.
     */
    override fun onVisibilityStateChanged(model: TodayMissionRecyclerModel, view: HDTodayMissionRecyclerView?, position: Int) {
        (delegate as ItemBinder).bind(view!!, position)
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        return LiveDataObservable.a(delegate as LiveDataObservable<*>, completer)
    }

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        val plugin = delegate as ZebraLoggerPlugin
        // The message must be a list whose first element is the text. These casts sit outside the
        // try, so a malformed message throws and no reply is sent.
        val args = message as List<Any?>
        val text = args[0] as String
        val result: List<Any?> = try {
            plugin.javaClass
            val logger = AppLog.logger
            logger.tag("flutter")
            logger.log(text)
            // On success the reply is a one-element list holding null; if logging fails, the reply
            // is whatever wrapError builds.
            listOf(null)
        } catch (e: Throwable) {
            wrapError(e)
        }
        reply.reply(result)
    }
}
