/*
 * Wraps one object and plays three roles, each casting it to a different type: starting an intent
 * from a web callback's outer activity, forwarding a Sentry options call, and logging text sent
 * from Flutter.
 */
package unnamed

import android.content.Intent
import com.vallenix.android.zebraenglish.web.BaseWebAppActivity
import io.flutter.plugin.common.BasicMessageChannel
import io.sentry.SentryOptions

class LaunchIntentHandler(
    private val wrapped: Any
) : ActivityStarter.Launcher, io.sentry.util.i.a, BasicMessageChannel.MessageHandler<Any?> {

    override fun launchIntent(intent: Intent) {
        val outerActivity = (wrapped as BaseWebAppActivity.WebCallback).outer
        outerActivity.startActivity(intent)
    }

    override fun c(): Any? = SentryOptions.d(wrapped as SentryOptions)

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        val logger = wrapped as com.example.zebra_logger.ZebraLoggerApi
        // The message must be a list whose first element is a String; anything else fails the cast
        // before the try block.
        val text = (message as List<Any?>)[0] as String
        reply.reply(
            try {
                val logChannel = Logger2.root
                logChannel.tag("flutter")
                logChannel.log(text)
                // A list holding null is the success reply, and a thrown error is replied in
                // wrapped form instead.
                listOf(null)
            } catch (throwable: Throwable) {
                wrapLoggerError(throwable)
            }
        )
    }
}
