/*
 * Wraps one untyped target object so it can act as a fragment result listener, a Flutter message
 * channel handler or a canvas operation. Each callback casts target to the type that callback
 * needs. A target of the wrong type therefore fails with a cast exception only when that callback
 * runs.
 */
package unnamed

import android.graphics.Canvas
import android.os.Bundle

import androidx.fragment.app.FragmentResultListener

import com.example.audio_player.AudioPlayerApi
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.carousel.MaskableFrameLayout

import io.flutter.plugin.common.BasicMessageChannel

class CallbackAdapter(private val target: Any) :
    BasicMessageChannel.MessageHandler<Any?>, FragmentResultListener, CanvasCompat.CanvasOperation {

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        (target as (String, Bundle) -> Unit)(requestKey, result)
    }

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        var wrappedException: List<Any?>
        message as List<*>
        // The channel may decode the id as Int or Long, so both are widened to Long; for example,
        // 42 as Int becomes 42L.
        val messageId = if(message[0] is Int) (message[0] as Int).toLong() else message[0] as Long
        val request = message[1] as DataSourceMessage
        // On success the reply is a one-element list holding null. Any Throwable is turned into
        // the list built by describeError instead of propagating.
        wrappedException = try {
            (target as AudioPlayerApi).setDataSource(
                messageId,
                request
            )
            listOf<Any?>(null)
        } catch (exception: Throwable) {
            AppSystemUtils.describeError(exception)
        }
        reply.reply(wrappedException)
    }

    override fun run(c: Canvas) {
        MaskableFrameLayout.b(target as MaskableFrameLayout, c)
    }
}
