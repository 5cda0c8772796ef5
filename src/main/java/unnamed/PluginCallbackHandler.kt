/*
 * Callback adapter whose behavior depends on an untyped target and an integer kind. As a Flutter
 * message handler, kind 0 runs a picbook plugin call and kind 5 forwards to the async
 * shared-preferences API. Any other kind disposes a player by texture id. Its other interface
 * methods build page data, check identity-directory availability, toggle sharing and schedule an
 * action after an animation. Each method casts the target to the type it needs, so the caller must
 * supply a matching target.
 */
package unnamed

import com.example.biz_picbook_plugin.BizPicbookPlugin
import com.example.yl_player.YLPlayerPlugin
import com.vallenix.android.zebraenglish.storage.FlatResourcesHelper
import com.vallenix.android.zebraenglish.view.AnimationFragment
import com.vallenix.android.zebraenglish.web.GeneralShareWebAppActivity
import com.vallenix.zebra.live.conan.group.replay.ConanGroupReplayActivity
import com.vallenix.zebra.live.conan.group.replay.mic.GroupMicReplayPresenter
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.sharedpreferences.SharedPreferencesAsyncApi
import dormera.chneng.model.PageContent
import galrinia.model.PageMode

class PluginCallbackHandler(private val target: Any, private val kind: Int) : BasicMessageChannel.MessageHandler<Any?>, GroupMicReplayPresenter.IdentityDirectoryAvailable, PageContentProvider, ViewAnimUtils.PlaybackCallback, ReplayEventListener {

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        when (kind) {
            0 -> {
                target as BizPicbookPlugin
                // The message is a list whose first element is the list of string arguments passed
                // to execute.
                val message2 = (message as List<Any?>)[0] as List<String>
                // On success the reply is a one-element list wrapping the result; on failure it is
                // whatever the error factory builds.
                val result = runCatching {
                    listOf(target.execute(message2))
                }.fold(
                    onSuccess = { it },
                    onFailure = { ErrorReplyFactory.wrapError(it) },
                )
                reply.reply(result)
            }
            5 -> {
                SharedPreferencesAsyncApi.Companion.m(target as SharedPreferencesAsyncApi, message, reply)
            }
            else -> {
                val bizPiclbookPlugin: YLPlayerPlugin = target as YLPlayerPlugin
                // The first argument may arrive as Int or Long, so it is widened to Long before it
                // is used as the players map key.
                val ylPlayerApi = (message as List<*>)[0]
                if (ylPlayerApi is Int) {
                    ylPlayerApi.toLong()
                } else {
                    ylPlayerApi as Long
                }.let { textureId ->
                    val result = runCatching {
                        // The record is removed first, so a repeated dispose for the same id finds
                        // nothing and still replies with a null result.
                        val record = bizPiclbookPlugin.players.remove(textureId) as YLPlayerRecord?
                        if (record != null) {
                            val yLPlayer = record.player
                            yLPlayer.destroy()
                            val textureEntry = record.textureEntry
                            textureEntry?.release()
                            // After the player is destroyed, detaching the stream handler and
                            // clearing the texture entry and event sink drop the record's
                            // remaining references.
                            record.channel.setStreamHandler(null)
                            record.textureEntry = null
                            record.eventSink = null
                        }
                        listOf<Any?>(null)
                    }
                    reply.reply(
                        result.fold(
                            onSuccess = { it },
                            onFailure = { PlayerErrorReplyFactory.wrapError(it) },
                        )
                    )
                    return
                }
            }
        }
    }

    override fun createPageItem(pageContent: PageContent, index: Int): PageData {
        val pageData = PageData()
        pageData.index = index
        pageData.applyPageMode(PageMode.Normal)
        pageData.pageContent = pageContent
        pageData.wordStartTimes = pageContent.wordStartTimes
        // The content's audio URL is resolved to a local file path.
        pageData.audioPath = FlatResourcesHelper.getLocalPath(pageContent.audioUrl)
        return pageData
    }

    override fun isAvailable(): Boolean {
        return ConanGroupReplayActivity.isIdentityDirectoryAvailable(target as ConanGroupReplayActivity)
    }

    override fun setShareEnabled(enabled: Boolean) {
        GeneralShareWebAppActivity.handleShareEnabled(target as GeneralShareWebAppActivity, enabled)
    }

    override fun onAnimationEnd() {
        target as AnimationFragment
        // Once the animation ends, a kind-4 action on the fragment runs 500 ms later through the
        // content view's message queue.
        target.getContentView().postDelayed(TargetActionRunnable(target, 4), 500L)
    }
}
