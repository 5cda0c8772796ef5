/*
 * Acts as a Flutter message handler, a Sentry scope action, a SQLite helper factory and an avatar
 * resolver in one class. The kind value picks the branch, and target is cast to the type that
 * branch expects. The same kind field drives both execute and onMessage. For example, kind 6 sets
 * a value in execute, but onMessage would send it to the player-prepare fallback. Channel branches
 * reply with a list holding only null on success, or with error details when the call throws.
 */
package unnamed

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.work.impl.WorkDatabase
import com.example.biz_picbook_plugin.BizPicbookPlugin
import com.example.yl_player.YLPlayerPlugin
import com.vallenix.zebra.live.conan.group.replay.ConanGroupReplayActivity
import com.vallenix.zebra.live.conan.group.replay.mic.GroupMicReplayPresenter
import com.zebra.android.flutter.HomeFlutterPlugin
import com.zebra.biz.account.BizAccountServiceApi
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.sharedpreferences.SharedPreferencesAsyncApi
import kotlin.jvm.internal.Ref

/** Callback holder shared by several components; [kind] selects what a call does with [target]. */
class PluginMessageHandler(val target: Any?, val kind: Int) : BasicMessageChannel.MessageHandler<Any?>,
    GroupMicReplayPresenter.MemberAvatarResolver, SupportSQLiteOpenHelper.Factory, SentryScopeAction {

    override fun execute(scope: io.sentry.f) {
        when (kind) {
            // The target must be a String for kind 6. Every other kind expects an ObjectRef, which
            // receives the result of scope.h().
            6 -> scope.r(target as String)
            else -> {
                @Suppress("UNCHECKED_CAST")
                val result = target as Ref.ObjectRef<Any?>
                // The ArrayList constructor copies the collection, so the ref gets its own list.
                result.element = ArrayList(scope.h())
            }
        }
    }

    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper =
        WorkDatabase.Companion.a(target as Context, configuration)

    @Suppress("UNCHECKED_CAST")
    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        when (kind) {
            0 -> {
                val plugin = target as BizPicbookPlugin
                val wrapped: List<Any?> = try {
                    val authLoginHelper = BizAccountServiceApi.authLoginHelper
                    // activityBinding is asserted non-null inside the try, so a plugin without an
                    // attached activity sends error details to Dart instead of crashing.
                    val activity = plugin.activityBinding!!.activity
                    authLoginHelper.startLogin(null, false, "", false, true, -1, activity)
                    listOf(null)
                } catch (e: Throwable) {
                    PicbookPluginErrors.errorDetails(e)
                }
                reply.reply(wrapped)
            }
            2 -> {
                val plugin = target as HomeFlutterPlugin
                val arg = (message as List<Any?>)[0]
                // Flutter sends small numbers as Int, larger ones as Long.
                val pageId = if (arg is Int) arg.toLong() else arg as Long?
                val wrapped: List<Any?> = try {
                    plugin.openPage(pageId)
                    listOf(null)
                } catch (e: Throwable) {
                    HomePluginErrors.errorDetails(e)
                }
                reply.reply(wrapped)
            }
            3 -> SharedPreferencesAsyncApi.Companion.c(target as SharedPreferencesAsyncApi, message, reply)
            else -> {
                val plugin = target as YLPlayerPlugin
                val arg = (message as List<Any?>)[0]
                // The message's first element must be the player id; this cast is outside the try
                // and throws if it fails.
                val playerId = if (arg is Int) arg.toLong() else arg as Long
                val wrapped: List<Any?> = try {
                    // An unknown player id, or a player with no inner player, skips prepare and
                    // still replies with success.
                    plugin.players[playerId]?.player?.prepare()
                    listOf(null)
                } catch (e: Throwable) {
                    ChnEngReportHelper.describeError(e)
                }
                reply.reply(wrapped)
            }
        }
    }

    override fun resolve(index: Int): String? =
        ConanGroupReplayActivity.getMemberAvatar(target as ConanGroupReplayActivity, index)
}
