/*
 * Groups three unrelated callbacks on one class: a count that depends on whether the device is a
 * pad, a Sentry scope hook, and a Flutter channel handler that returns the cookie string for a
 * URL. The channel handler sends a reply in every case, either a success or a wrapped error. The
 * companion holds static helpers that take all their inputs as parameters and share no state.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.ValueElementSequence

import com.zebra.android.common.util.AppContext

import io.flutter.plugin.common.BasicMessageChannel

class CookieMessageHandler : com.airbnb.epoxy.d.b, BasicMessageChannel.MessageHandler<Any?>, SentryScopeCallback {

    override fun b(): Int {
        // Returns 60 on a pad and 6 on other devices; nothing else changes the value.
        return if (AppContext.isPad()) 60 else 6
    }

    /**
     * The scope is passed to the runnable that is then handed back to the scope's B method, so the
     * update works on the same scope instance.
     */
    override fun run(scope: io.sentry.f) {
        scope.B(ScopeUpdateRunnable(scope))
    }

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        val args = message as List<*>
        val baseUrl = args[0] as String
        // The second argument must be a string but is not used
        args[1] as String
        // Any failure in the cookie lookup becomes an error result instead of escaping, so
        // reply.reply below always runs.
        val result = try {
            val cookie: String = CookieUtils.getCookieString(baseUrl)
            PigeonResult.success(cookie)
        } catch (e: Throwable) {
            CookieApiError.wrap(e)
        }
        reply.reply(result)
    }

    companion object {
        @JvmStatic
        fun addFromParcel(
            creator: Parcelable.Creator<*>,
            parcel: Parcel,
            list: ArrayList<Any?>,
            index: Int,
            step: Int
        ): Int {
            list.add(creator.createFromParcel(parcel))
            // Returns the next index. For example, index 4 with step 2 gives 6.
            return index + step
        }

        @JvmStatic
        fun setProperty(
            value: Boolean,
            sequence: ValueElementSequence,
            name: String,
            info: InspectorInfo
        ): ValueElementSequence {
            sequence.set(name, value)
            // Returns the properties of info, not the sequence that was just updated.
            return info.properties
        }

        @JvmStatic
        fun addToFloat(base: Float?, addend: Float): Float? {
            // A null base throws NullPointerException here instead of returning null.
            return base!! + addend
        }
    }
}
