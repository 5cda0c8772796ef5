/*
 * OkHttp interceptor that lets each request through, then logs the URL, sanitized request headers
 * and the response's traceid header when the encoded path matches one of the traced paths.
 */
package unnamed

import com.vallenix.android.network.util.SensitiveLogSanitizer
import com.vallenix.android.zebraenglish.log.SlsClog
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

internal class TraceIdInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url
        val path = url.encodedPath
        // Proceeds before the check because the trace id comes from the response, which is
        // returned unchanged.
        val response = chain.proceed(request)
        if (tracedPaths.any { StringUtils.matches(path, it, false) }) {
            // A missing header is logged as the text "null" by the string template below.
            val traceId = response.header("traceid")
            SlsClog.log(
                "network/traceId",
                arrayOf(
                    "url" to "${url}",
                    "headers" to SensitiveLogSanitizer.sanitizeHeaders(request.headers),
                    "traceid" to "${traceId}",
                )
            )
        }
        return response
    }

    companion object {

        /**
         * Paths compared against the request's encoded path by StringUtils.matches.
         */
        @JvmField
        val tracedPaths: Set<String> = setOf(
            "/conan-english-episode/android/episodes",
        )
    }
}
