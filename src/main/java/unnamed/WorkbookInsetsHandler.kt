/*
 * Routes three unrelated callbacks through one target object, cast per interface: a
 * Camera2CameraControl for the future resolver, a WorkbookCaptureFragment for window insets and a
 * WakelockHost for channel messages. Each use therefore needs a target of the matching type, or
 * the cast throws.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.camera.camera2.interop.Camera2CameraControl
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import io.flutter.plugin.common.BasicMessageChannel
import java.util.ArrayList
import valnerel.WorkbookCaptureFragment

class WorkbookInsetsHandler(val target: Any) :
    CallbackToFutureAdapter.Resolver<Void>, BasicMessageChannel.MessageHandler<Any?>,
    OnApplyWindowInsetsListener {
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Void>): Any? {
        return (target as Camera2CameraControl).updateConfig(completer)
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat = with(target as WorkbookCaptureFragment) {
        // Cutout insets are merged with the system bars, so the content also clears a notch.
        val systemBarInsets = insets.getInsets(
            WindowInsetsCompat.Type.systemBars() or
                WindowInsetsCompat.Type.displayCutout()
        )
        // pad sides and bottom by the insets; the top inset goes to topBar
        v.setPadding(
            systemBarInsets.left,
            0,
            systemBarInsets.right,
            systemBarInsets.bottom,
        )
        // move top bar down to account for status bar insets
        val topBar = binding.topBar
        topBar.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = systemBarInsets.top }

        // The insets are returned unconsumed, so child views still receive them.
        insets
    }

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) = with(target as WakelockHost) {
        val wrapped = hashMapOf<String, Any?>()
        try {
            // The message must be a list whose first item is the request; a null item throws
            // NullPointerException, which the RuntimeException catch turns into an error reply.
            val msgArg = (message as ArrayList<*>)[0] as WakelockMessages.Request?
                ?: throw NullPointerException("msgArg unexpectedly null.")
            handle(msgArg)
            wrapped["result"] = null
        } catch (exception: Error) {
            wrapped["error"] = WakelockMessages.wrapError(exception)
        } catch (exception: RuntimeException) {
            wrapped["error"] = WakelockMessages.wrapError(exception)
        }
        // A reply is sent both on success and on caught errors, holding either a null "result" or
        // an "error" entry.
        reply.reply(wrapped)
    }
}
