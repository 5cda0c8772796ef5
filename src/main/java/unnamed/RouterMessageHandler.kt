/*
 * Stateless handler with three separate roles. It tells a DRM event dispatcher that keys were
 * removed, and it strips vertical padding when window insets arrive. It also opens a route URL
 * sent over a Flutter message channel and replies with success or error details.
 */
package unnamed

import android.view.View

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.example.zebra_flutter_router.FlutterError
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.util.Consumer

import io.flutter.plugin.common.BasicMessageChannel

class RouterMessageHandler : Consumer<DrmSessionEventListener.EventDispatcher>, OnApplyWindowInsetsListener,
    BasicMessageChannel.MessageHandler<Any?> {

    override fun accept(eventDispatcher: DrmSessionEventListener.EventDispatcher) {
        eventDispatcher.drmKeysRemoved()
    }

    override fun onApplyWindowInsets(view: View, windowInsetsCompat: WindowInsetsCompat): WindowInsetsCompat {
        // Top and bottom padding are zeroed while left and right are kept. The insets then go
        // through the default handling, whose result is returned.
        view.setPadding(view.paddingLeft, 0, view.paddingRight, 0)
        return ViewCompat.onApplyWindowInsets(view, windowInsetsCompat)
    }

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        val url = (message as List<Any?>)[0] as String
        val list: List<Any?> = try {
            ZebraActivityRouter.open(url)
            listOf(null)
        } catch (th: Throwable) {
            // Errors become a three-item list. A FlutterError passes its code, message and
            // details; any other throwable gives its class name, its toString text and a built
            // cause-and-stacktrace string.
            if (th is FlutterError) {
                listOf(th.code, th.message, th.details)
            } else {
                listOf(
                    th.javaClass.simpleName,
                    th.toString(),
                    ErrorTextBuilder.build(th, StringBuilder("Cause: "), ", Stacktrace: ", th)
                )
            }
        }
        reply.reply(list)
    }
}
