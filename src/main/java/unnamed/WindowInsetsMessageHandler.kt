/*
 * Wraps one delegate that each interface method casts to a different type: an insets listener that
 * shows a hidden status bar again, a Sentry options forwarder, an Epoxy visibility listener that
 * binds the holder view at its position, and a Flutter channel handler that sets an audio data
 * source.
 */
package unnamed

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener
import com.zebra.biz.home.purchase.HDMissionBreakUserRecyclerView
import io.flutter.plugin.common.BasicMessageChannel
import io.sentry.SentryOptions
import kotlinx.coroutines.launch

class WindowInsetsMessageHandler(
    private val delegate: Any
) : OnApplyWindowInsetsListener,
    BasicMessageChannel.MessageHandler<Any?>,
    OnModelVisibilityStateChangedListener<OldUserRecyclerModel, HDMissionBreakUserRecyclerView>,
    io.sentry.util.i.a {

    override fun onApplyWindowInsets(
        view: View,
        compat: WindowInsetsCompat
    ): WindowInsetsCompat {
        // This acts only when the status bar is hidden. Showing it again waits until the view's
        // lifecycle owner is at least STARTED, or happens at once when the view has no owner.
        if (!compat.isVisible(WindowInsetsCompat.Type.statusBars())) {
            val controller = delegate as WindowInsetsControllerCompat
            val action: () -> Unit = {
                controller.show(WindowInsetsCompat.Type.statusBars())
            }
            val owner = ViewTreeLifecycleOwner.get(view)

            if (owner != null) {
                owner.lifecycleScope.launch {
                    // whenStarted runs the block only while the owner is started; the job belongs
                    // to lifecycleScope, so it is cancelled if the owner is destroyed first.
                    owner.whenStarted { action() }
                }
            } else {
                action()
            }
        }

        // The insets still go through the view's own default handling and are returned as that
        // result, so this listener does not consume them.
        return WindowInsetsCompat.toWindowInsetsCompat(
            view.onApplyWindowInsets(compat.toWindowInsets()),
            view
        )
    }

    override fun c(): Any? = SentryOptions.b(delegate as SentryOptions)

    override fun onVisibilityStateChanged(model: OldUserRecyclerModel, holderView: HDMissionBreakUserRecyclerView?, position: Int) {
        (delegate as ItemBinder).bind(
            holderView as HDMissionBreakUserRecyclerView,
            position
        )
    }

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        val handler = delegate as com.example.audio_player.AudioPlayerHostApi
        // The payload must be a list whose first element is a DataSourceMessage; the reply is a
        // one-element list holding the result, or the described error if setDataSource throws.
        val dataSource = (message as List<Any?>)[0] as DataSourceMessage
        val responseMessage = try {
            listOf(handler.setDataSource(dataSource))
        } catch (throwable: Throwable) {
            describeError(throwable)
        }
        reply.reply(responseMessage)
    }
}
