/*
 * Serves two roles for the same caller. As an animation end listener it forwards to
 * ChineseQuizReportActivity. As a Flutter message handler it answers font requests through a
 * FontsApi. Each role casts caller to its own type, so the caller must match the role that is
 * invoked.
 */
package unnamed

import com.example.zebra_flutter_fonts.FlutterError
import com.example.zebra_flutter_fonts.FontsApi
import com.example.zebra_flutter_fonts.ZebraFont
import io.flutter.plugin.common.BasicMessageChannel
import dormera.quiz.ChineseQuizReportActivity

class FontMessageHandler(private val caller: Any) : AnimationEvents.EndListener, BasicMessageChannel.MessageHandler<Any?> {
    override fun onAnimationEnd() {
        ChineseQuizReportActivity.onAnimationEnded(caller as ChineseQuizReportActivity)
    }

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        val caller = this.caller as FontsApi

        val rawArg = (message as List<*>)[0] as Int
        // The first message element is the font's raw code. An unknown code throws from !! outside
        // the try, so no reply is sent.
        val fontArg: ZebraFont = ZebraFont.values().firstOrNull { it.raw == rawArg }!!

        // The reply list has one element on success. On failure it has three: code, message and
        // details for FlutterError, or else class name, text and a described cause with stack
        // trace.
        val wrapped: List<Any?> = try {
            listOf(caller.getFont(fontArg))
        } catch (exception: Throwable) {
            if (exception is FlutterError) {
                listOf(exception.code, exception.message, exception.details)
            } else {
                listOf(
                    exception.javaClass.simpleName,
                    exception.toString(),
                    ErrorDescriptions.describe(exception, StringBuilder("Cause: "), ", Stacktrace: ", exception)
                )
            }
        }
        reply.reply(wrapped)
    }
}
