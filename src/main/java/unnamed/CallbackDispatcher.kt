/*
 * Sends callbacks from several plugins through one handler. The constructor's target is cast to
 * whatever type the callback needs, so target and kind must agree. onMessage picks a branch by
 * kind: 0 for BizPoetryPlugin, 2 for the path provider API, 4 for YLPlayerPlugin and any other
 * value for MedalPlugin. Branches 0, 4 and the default reply with a one-element list on success,
 * or with an error list built from the caught exception. onConfigChanged and onAnimationEnd ignore
 * kind.
 */
package unnamed

import com.example.biz_poetry_plugin.BizPoetryPlugin
import com.example.yl_player.YLPlayerPlugin
import com.example.zebra_flutter_medal.MedalPlugin
import com.vallenix.android.zebraenglish.episode.activity.EpisodeTestingReportActivity
import com.vallenix.android.zebraenglish.switchwrapper.SwitchManager
import com.yuanfudao.android.appconfig.network.AppConfigApi
import com.zebra.service.account.AccountServiceApi
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.pathprovider.Messages

internal class CallbackDispatcher(private val target: Any, private val kind: Int) :
    BasicMessageChannel.MessageHandler<Any?>, PlaybackCallback, ConfigChangeListener {

    override fun onConfigChanged(value: String) {
        // The value argument is not read. The config api is rebuilt from the delegate's request
        // config. runCatching swallows any failure, which leaves the previous appConfigApi in
        // place.
        val target = target as SwitchManager.AppConfigDelegate2A
        runCatching {
            SwitchManager.configHolder().appConfigApi = AppConfigApi(target.createRequestConfig())
        }
    }

    override fun onAnimationEnd() {
        EpisodeTestingReportActivity.onReportAnimationEnd(target as EpisodeTestingReportActivity)
    }

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        when (kind) {
            0 -> {
                val target = target as BizPoetryPlugin
                val args = message as List<Any?>
                // Flutter's standard codec sends small integers as Int and larger ones as Long.
                // Widening both to Long gives a consistent lookup key.
                val id = args[0].let { if (it is Int) it.toLong() else it as Long }
                var wrapped: List<Any?>
                try {
                    // If the recognizer or its session is missing, nothing is sent, but the reply
                    // still reports success with listOf(null).
                    val recognizer = target.recognizers.get(id)
                    if (recognizer != null) {
                        val session = recognizer.session
                        if (session != null) {
                            val url = recognizer.url
                            val connection = recognizer.connection
                            // The connection is opened before the message is sent on the session's
                            // channel.
                            connection.connect(url, "PoetryRecite", true)
                            connection.send(session.channel, ReciteUpstreamMessage(recognizer.taskId, true, 7), null)
                        }
                    }
                    wrapped = listOf(null)
                } catch (exception: Throwable) {
                    // Any throwable becomes the reply payload, so the Dart caller still gets an
                    // answer.
                    wrapped = ChnEngRouter.errorDetails(exception)
                }
                reply.reply(wrapped)
            }
            2 -> {
                val target = target as Messages.PathProviderApi
                // Decoding the message and replying are both left to PathProviderApi.d.
                Messages.PathProviderApi.d(target, message, reply)
            }
            4 -> {
                val target = target as YLPlayerPlugin
                val args = message as List<Any?>
                // All four ids are widened the same way, whether they arrive as Int or Long.
                val cutId = args[0].let { if (it is Int) it.toLong() else it as Long }
                val segmentId = args[1].let { if (it is Int) it.toLong() else it as Long }
                val fileId = args[2].let { if (it is Int) it.toLong() else it as Long }
                val segFileId = args[3].let { if (it is Int) it.toLong() else it as Long }
                var wrapped: List<Any?>
                try {
                    val holder = target.players.get(cutId)
                    if (holder != null) {
                        val player = holder.player
                        if (player != null) {
                            // segmentId is narrowed back to Int, so values outside the Int range
                            // are truncated.
                            player.seekToSegment(segmentId.toInt(), fileId, segFileId)
                        }
                    }
                    wrapped = listOf(null)
                } catch (exception: Throwable) {
                    wrapped = ChnEngReportHelper.describeError(exception)
                }
                reply.reply(wrapped)
            }
            else -> {
                val target = target as MedalPlugin
                var wrapped: List<Any?>
                try {
                    // The message content is ignored. The reply carries the current user points.
                    wrapped = listOf(AccountServiceApi.userPointsHelper.currentPoints())
                } catch (exception: Throwable) {
                    wrapped = getExceptionDetails(exception)
                }
                reply.reply(wrapped)
            }
        }
    }
}
