/*
 * One object implementing several unrelated callback interfaces, each method casting the single
 * delegate to the type it needs. An instance therefore works only through the interface that
 * matches the delegate's actual type; the other methods fail with a ClassCastException.
 */
package unnamed

import android.view.View
import androidx.camera.camera2.internal.Camera2CameraControlImpl
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import com.vallenix.android.zenglish.bizhomehd.home.view.HDMissionTagView
import io.flutter.plugin.common.BasicMessageChannel
import io.sentry.SentryOptions
import kotlinx.coroutines.launch

class CompositeCallbackHolder(
    @JvmField val delegate: Any?,
) : CallbackToFutureAdapter.Resolver<Any?>,
    OnApplyWindowInsetsListener,
    ModelBoundCallback<MissionTagModel, HDMissionTagView>,
    io.sentry.util.i.a<Any?>,
    BasicMessageChannel.MessageHandler<Any?> {

    override fun bindMissionTag(position: Int, v: MissionTagModel, view: HDMissionTagView?) {
        // Throws if delegate is not a MissionTagBinder or view is null.
        val binder = delegate as MissionTagBinder
        binder.bind(view!!, position)
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        return Camera2CameraControlImpl.g(delegate as Camera2CameraControlImpl, completer)
    }

    override fun c(): Any? {
        return SentryOptions.c(delegate as SentryOptions)
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Acts only while system bars are visible, so once they are hidden, later inset passes
        // skip the hide.
        if (insets.isVisible(WindowInsetsCompat.Type.systemBars())) {
            val controller = delegate as WindowInsetsControllerCompat
            val setupAction: () -> Unit = {
                controller.hide(WindowInsetsCompat.Type.systemBars())
            }
            // With a lifecycle owner, hiding waits until it is at least STARTED; without one,
            // hiding runs immediately.
            val owner = ViewTreeLifecycleOwner.get(v)
            if (owner != null) {
                // 等待生命周期进入 STARTED 后再执行
                owner.lifecycleScope.launch {
                    owner.withStarted { setupAction() }
                }
            } else {
                setupAction.invoke()
            }
        }
        // The insets are handed to the view's own handling unchanged, not consumed, whether or not
        // the bars were hidden.
        return WindowInsetsCompat.toWindowInsetsCompat(v.onApplyWindowInsets(insets.toWindowInsets()), v)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        val logger = delegate as com.example.zebra_logger.LoggerPlugin

        val args = message as List<Any?>
        // The message must be a list whose first element is the log text; the casts sit outside
        // the try, so a wrong shape throws and no reply is sent.
        val msg = args[0] as String

        val replyMessage = try {
            Logger2.tag("flutter")
            Logger2.info(msg)
            // Success replies with a one-element list holding null; any Throwable from logging
            // goes to wrapError and its result is replied instead.
            CommonUtils2.singletonListOf(null)
        } catch (err: Throwable) {
            LiveReportNavigator.wrapError(err)
        }
        reply.reply(replyMessage)
    }
}
