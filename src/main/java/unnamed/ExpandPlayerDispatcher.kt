/*
 * Acts as either an authentication login listener or a message-channel handler, depending on the
 * owner it wraps. As a login listener, it lets login proceed at once when the protocol is already
 * agreed. Otherwise it parks the callback on the manager, registers the manager for events and
 * opens the protocol screen. As a message handler, tag 1 seeks the expand player and any other tag
 * sets the record engine's AI resource path. Both reply with a one-element null list on success or
 * with a wrapped error.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.cmic.gen.sdk.view.AuthLoginCallBack
import com.cmic.gen.sdk.view.GenAuthLoginListener
import com.example.biz_expand_player.ExpandPlayerChannel
import com.vallenix.android.zebraenglish.authlogin.activity.AuthLoginProtocolActivity
import com.vallenix.engine.sdk.api.RecordEngine
import io.flutter.plugin.common.BasicMessageChannel
import org.greenrobot.eventbus.EventBus

class ExpandPlayerDispatcher : GenAuthLoginListener, BasicMessageChannel.MessageHandler<Any?> {

    val owner: Any
    val tag: Int

    constructor(owner: Any, tag: Int) {
        this.owner = owner
        this.tag = tag
    }

    override fun onAuthLoginListener(context: Context, authLoginCallBack: AuthLoginCallBack) {
        val manager = owner as AuthLoginManager
        if (manager.protocolAgreed) {
            authLoginCallBack.onAuthLoginCallBack(true)
        } else {
            // The callback is kept on the manager for later completion. EventBus throws if a
            // subscriber is registered twice, so the isRegistered check keeps a repeated login
            // attempt from failing.
            manager.pendingCallBack = authLoginCallBack
            if (!EventBus.getDefault().isRegistered(manager)) {
                EventBus.getDefault().register(manager)
            }
            // The context must be an Activity, because it is cast after the screen starts. Passing
            // 0, 0 to overridePendingTransition turns off the transition animation.
            context.startActivity(
                Intent(context, AuthLoginProtocolActivity::class.java)
                    .putExtra("operatorType", manager.operatorType)
                    .putExtra("channelId", manager.channelId)
            )
            (context as Activity).overridePendingTransition(0, 0)
        }
    }

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        when (tag) {
            1 -> {
                owner as ExpandPlayerChannel
                // The position can arrive as Int or Long, so an Int is widened. For example, 5000
                // arrives as Int and becomes 5000L before the seek.
                val ms = (message as List<*>)[0].let { if (it is Int) it.toLong() else it as Long }
                reply.reply(try {
                    // When there is no service or player, the seek is skipped and success is still
                    // replied.
                    ExpandServiceHolder.service?.player?.seekTo(ms)
                    listOf<Any?>(null)
                } catch (t: Throwable) {
                    ExpandPlayerMessages.wrapError(t)
                })
            }

            else -> {
                // This cast only checks the owner's type. The work itself goes through static
                // RecordEngine methods, setting the path before enabling the resource.
                owner as RecordEngineChannel
                val m0 = (message as List<*>)[0] as String
                reply.reply(try {
                    RecordEngine.setAIResourcePath(m0)
                    RecordEngine.enableAIResource(true)
                    listOf<Any?>(null)
                } catch (t: Throwable) {
                    RecordEngineMessages.wrapError(t)
                })
            }
        }
    }
}
