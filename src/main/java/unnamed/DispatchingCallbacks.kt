/*
 * One adapter implements four callback interfaces and casts its untyped target to whichever class
 * the called method needs, so an instance only works for the callbacks matching its target. Volley
 * errors, future completers and fragment results each go to one fixed target type. Channel
 * messages are routed by kind: 2 goes to the home plugin, 3 to the shared preferences API, and
 * anything else to the player API. Kind 2 and the default branch decode the message as an argument
 * list and reply with a wrapped list holding either the result or error details.
 */
package unnamed

import android.os.Bundle
import androidx.camera.video.internal.encoder.EncoderImpl
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.fragment.app.FragmentResultListener
import app.rive.runtime.kotlin.core.CDNAssetLoader
import com.android.volley.Response
import com.android.volley.VolleyError
import com.example.yl_player.PlayerApi
import com.vallenix.android.zebraenglish.activity.portal.WelcomeActivity
import com.vallenix.android.zebraenglish.home.HomeServices
import com.zebra.android.flutter.HomeFlutterPlugin
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.sharedpreferences.SharedPreferencesAsyncApi
import java.util.concurrent.atomic.AtomicReference

// Forwards several callback interfaces to the wrapped target; `kind` selects the message handler.
class DispatchingCallbacks(private val target: Any, private val kind: Int) :
    Response.ErrorListener, CallbackToFutureAdapter.Resolver<Any?>, BasicMessageChannel.MessageHandler<Any?>, FragmentResultListener {
    /**
     * Casts the target to CDNAssetLoader and passes it with the Volley error to CDNAssetLoader.a.
     * Any other target type fails the cast.
     */
    override fun onErrorResponse(error: VolleyError?) {
        CDNAssetLoader.a(target as CDNAssetLoader, error)
    }

    /**
     * The target here must be an AtomicReference of a completer. Its result is returned as the
     * future's tag.
     */
    @Suppress("UNCHECKED_CAST")
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? =
        EncoderImpl.n(target as AtomicReference<CallbackToFutureAdapter.Completer<Any?>>, completer)

    /**
     * Runs the activity's pending action, if one is set. The request key and result bundle are
     * ignored.
     */
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        val activity = target as WelcomeActivity
        activity.pendingAction?.invoke()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        when (kind) {
            2 -> {
                val plugin = target as HomeFlutterPlugin
                val args = message as List<Any?>
                // Flutter may deliver the number as Int or Long, so an Int is widened and anything
                // else is cast to Long. For example, Int 5 becomes 5L. This local shadows the
                // class field kind.
                val kind = (args[0] as? Int)?.toLong() ?: (args[0] as Long)
                val data = args[1] as Boolean
                val wrapped: List<Any?> = try {
                    val activity = plugin.activity
                    if (activity != null) {
                        val marketingLoginViewModel = plugin.marketingLoginViewModel
                        // Login starts only when a login view model exists and the flag is true.
                        // Otherwise home opens with the same kind. With no activity nothing opens,
                        // but a success reply is still sent.
                        if (marketingLoginViewModel != null && data) {
                            marketingLoginViewModel.startLogin(plugin.lifecycleOwner.lifecycle, MarketingLoginRequest(activity, null, kind.toInt(), 28, false), null)
                        } else {
                            HomeServices.openHome(activity, kind.toInt(), null, 4)
                        }
                    }
                    // Success is replied as a one-element list holding null.
                    CommonUtils2.singletonListOf(null)
                } catch (error: Throwable) {
                    // Throwables from login or home navigation become an error reply instead of
                    // leaving the handler. The argument casts above run before this try.
                    CommonUtils2.errorDetails(error)
                }
                reply.reply(wrapped)
            }

            3 -> SharedPreferencesAsyncApi.Companion.f(target as SharedPreferencesAsyncApi, message, reply)

            else -> {
                // Default branch: any kind other than 2 or 3 treats the target as the player API.
                val plugin = target as PlayerApi
                val args = message as List<Any?>
                val creator = args[0] as CreateMessage
                val enableLog = args[1] as Boolean
                val wrapped: List<Any?> = try {
                    CommonUtils2.singletonListOf(plugin.createPlayer(creator, enableLog))
                } catch (error: Throwable) {
                    // Errors in this branch are formatted by ChnEngReportHelper, not CommonUtils2.
                    ChnEngReportHelper.describeError(error)
                }
                reply.reply(wrapped)
            }
        }
    }
}
