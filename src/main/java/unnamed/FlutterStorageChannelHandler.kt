/*
 * Puts several unrelated callbacks in one object. initAuthService builds AuthApi.authService
 * against the current API domain with the "/accounts/android/" path. b returns a debug-dependent
 * number, and interpolation is passed to Transition.g. onMessage answers Flutter storage requests
 * with a wrapped result or error list.
 */
package unnamed

import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.state.Transition
import com.vallenix.android.zebraenglish.account.AuthApi
import com.vallenix.zebra.flutter.storage.FlutterDbStorage
import com.zebra.android.common.util.AppContext
import io.flutter.plugin.common.BasicMessageChannel

class FlutterStorageChannelHandler : HostSwitcher.Listener, com.airbnb.epoxy.d.b, Interpolator,
    BasicMessageChannel.MessageHandler<Any?> {
    override fun initAuthService(url: String?) {
        AuthApi.authService = ServiceCreator.createService(
            null,
            AuthApi.AuthService::class.java,
            UrlHelper.buildUrl(
                AuthApi.getHost(),
                ApiDomain.current,
                StringBuilder("https://"),
                StringBuilder(),
                "/accounts/android/"
            )
        )
    }

    /**
     * Returns 60 in debug builds and 6 otherwise.
     */
    override fun b(): Int {
        return if (AppContext.isDebug()) 60 else 6
    }

    override fun getInterpolation(input: Float): Float {
        return Transition.g(input)
    }

    /**
     * Expects a list with the name String first and the clear Boolean second. Cast failures happen
     * outside the try and get no reply. Any Throwable from the storage read is wrapped by
     * wrapError and still sent back.
     */
    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        val messageList = message as List<Any?>
        val name = messageList[0] as String
        val clear = messageList[1] as Boolean
        val result: List<Any?> = try {
            wrapResult(FlutterDbStorage.get(name, clear))
        } catch (e: Throwable) {
            wrapError(e)
        }
        reply.reply(result)
    }
}
