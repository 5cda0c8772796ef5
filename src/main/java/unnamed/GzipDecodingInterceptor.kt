/*
 * OkHttp interceptor that decodes gzip responses to requests that carry a Range header, as long as
 * the remote switch (default true) is on. For such a response it strips Content-Encoding and
 * Content-Length and wraps the body in a GzipSource of unknown length. DownloadHelper sees the
 * still-encoded response first. All other responses pass through unchanged; the only side effect
 * is a log line when the URL contains js or json.
 */
package unnamed

import com.vallenix.android.zebra.downloadcomponent.misc.DownloadHelper
import com.zebra.service.config.ConfigServiceApi
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealResponseBody
import okhttp3.internal.http.promisesBody
import okio.GzipSource
import okio.buffer

class GzipDecodingInterceptor(val downloadHelper: DownloadHelper) : Interceptor {
    companion object {
        fun logGzip(content: String) {
            AppLogger.tag("gzip_interceptor")
            AppLogger.log(content)
        }

        val transparentGzipExtensions = arrayOf("js", "json")
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // When the switch is off, the request bypasses this interceptor entirely and nothing is
        // logged.
        if (!ConfigServiceApi.switchManager.getCachedBooleanByKey("class.inclass.mainclass.androidGzipSwitch", true)) {
            return chain.proceed(chain.request())
        }
        val request = chain.request()
        // transparentGzip is true exactly when there is no Range header.
        val transparentGzip = request.header("Range") == null
        val response = chain.proceed(request)
        val responseGzipEncoding = "gzip".equals(response.header("Content-Encoding"), ignoreCase = true)
        val url = request.url
        // Range requests are not decompressed transparently, so the gzip body is decoded here
        if (!transparentGzip && responseGzipEncoding) {
            logGzip("handle gzip decode, url : $url transparentGzip $transparentGzip responseGzipEncoding $responseGzipEncoding")

            // Responses that promise no body, such as HEAD or 204, are returned as they are.
            if (!response.promisesBody()) {
                return response
            }
            val body = response.body ?: return response
            logGzip("handle gzip decode,  url : $url has body")
            // DownloadHelper gets the original response before its body is replaced.
            downloadHelper.onResponse(response)
            val decodedResponseBuilder = response.newBuilder().request(request)
            val gzipSource = GzipSource(body.source())
            // The old Content-Length is removed because it describes the compressed bytes.
            decodedResponseBuilder.headers(response.headers.newBuilder().removeAll("Content-Encoding").removeAll("Content-Length").build())
            // A length of -1 marks the decoded size as unknown. Content-Type is carried over from
            // the original response.
            decodedResponseBuilder.body(RealResponseBody(response.header("Content-Type"), -1L, gzipSource.buffer()))
            val decodedResponse = decodedResponseBuilder.build()
            logGzip("handle gzip decode done url : $url ")
            return decodedResponse
        } else {
            val urlString = url.toString()
            for (extension in transparentGzipExtensions) {
                // This is a plain substring match. For example, a URL ending in .json contains
                // both "js" and "json", so it is logged twice.
                if (urlString.contains(extension)) {
                    logGzip("url $url, return as transparentGzip=$transparentGzip responseGzipEncoding=$responseGzipEncoding")
                }
            }
        }
        return response
    }
}
