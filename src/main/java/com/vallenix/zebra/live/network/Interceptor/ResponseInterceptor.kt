/*
 * Logs each response's status, URL and media type, plus the full body text for textual bodies,
 * both to logcat and to the network logger. Responses whose URL contains "img-pub" or "aliyuncs"
 * pass through untouched, as do bodies without a content type.
 */
package com.vallenix.zebra.live.network.Interceptor

import android.util.Log
import com.vallenix.zebra.live.frog.ICLogger
import com.vallenix.zebra.live.frog.LiveClogFactory
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody

class ResponseInterceptor : Interceptor {
    companion object {
        private const val TAG = "ResponceInterceptor"

        private val logger: ICLogger = LiveClogFactory.createBaseLog("network", "network")
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        var response = chain.proceed(chain.request())
        val url = chain.request().url.toString()
        if (url.contains("img-pub").not() && url.contains("aliyuncs").not()) {

            Log.d(TAG, "code     =  : ${response.code}")
            Log.d(TAG, "url      =  : ${chain.request().url}")
            if (response.body != null && response.body!!.contentType() != null) {
                val mediaType = response.body!!.contentType()
                Log.d(TAG, "mediaType =  : ${mediaType}")
                // Only media types containing "text" or "json" are read; any other body is left
                // unread for the caller.
                if (mediaType.toString().contains("text") || mediaType.toString()
                        .contains("json")
                ) {
                    // string() consumes the body and it cannot be read twice, so a new body is
                    // built from the text and swapped into the returned response for later
                    // consumers.
                    val string = response.body!!.string()
                    Log.d(TAG, "string    =  : ${string}")
                    logger.i("response", "url", url, "code", response.code, "mediaType", mediaType, "string", string)
                    val responseBody: ResponseBody = ResponseBody.create(mediaType, string)
                    response = response.newBuilder().body(responseBody).build()
                }

            }
        }
        return response
    }
}
