/*
 * Static helpers called from Java: they build a Retrofit service through the shared
 * ServiceGenerator, register a coroutine-scope canceller with a Compose composer, and join
 * strings. The instance method returns a count that depends on the build type.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import com.vallenix.android.network.api.ServiceGenerator
import com.google.gson.Gson
import com.zebra.android.common.util.AppContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class ApiServiceHelper : com.airbnb.epoxy.d.b {

    companion object {
        /**
         * Builds a Retrofit instance for baseUrl with the given Gson, then returns its proxy for
         * the cls interface.
         */
        @JvmStatic
        fun <T : Any> createService(gson: Gson, cls: Class<T>, baseUrl: String): T =
            ServiceGenerator.Companion.getInstance().createRetrofit(baseUrl, gson).create(cls)

        @JvmStatic
        fun rememberScopeCanceller(
            scope: CoroutineScope,
            composer: Composer
        ): CompositionScopedCoroutineScopeCanceller {
            val canceller = CompositionScopedCoroutineScopeCanceller(scope)
            composer.updateRememberedValue(canceller)
            return canceller
        }

        /**
         * A null obj is appended as the text null, so prefix id= gives id=null.
         */
        @JvmStatic
        fun appendToString(obj: Any?, prefix: String): String =
            StringBuilder(prefix).append(obj).toString()

        @JvmStatic
        fun appendFloatToString(prefix: String, value: Float): String =
            StringBuilder(prefix).append(value).toString()

        /**
         * The returned ref is newly created and does not hold value.
         */
        @JvmStatic
        fun <T> requireNonNullRef(value: T): Ref.ObjectRef<T> {
            kotlin.b.b(value)
            return Ref.ObjectRef<T>()
        }
    }

    /**
     * Debug builds return 60 and every other build returns 6.
     */
    override fun b(): Int = if (AppContext.isDebug()) {
        60
    } else {
        6
    }
}
