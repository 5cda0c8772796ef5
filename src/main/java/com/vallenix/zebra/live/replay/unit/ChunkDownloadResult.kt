/*
 * Describes the outcome of one chunk download: either a usable response, or an error type plus
 * diagnostic fields. fromResponse classifies a raw Retrofit response and cancelled builds the
 * cancellation outcome. errorMessage flattens the diagnostics into one string for logging.
 */
package com.vallenix.zebra.live.replay.unit

import com.vallenix.zebra.live.LiveAndroid

import okhttp3.ResponseBody

import retrofit2.Response

internal data class ChunkDownloadResult(
        val response: Response<ResponseBody>? = null,
        val errorType: LiveAndroid.ErrorType? = null,
        val httpStatus: Int = 0,
        val failureKind: String = "",
        val attempts: Int = 0,
        val sawForbidden: Boolean = false,
        val refreshResult: String = "notAttempted",
) {
    /**
     * For example, cancelled() yields
     * "kind=cancelled,status=0,attempts=0,sawForbidden=false,refresh=notAttempted".
     */
    val errorMessage: String
        get() = "kind=$failureKind,status=$httpStatus,attempts=$attempts,sawForbidden=$sawForbidden,refresh=$refreshResult"

    companion object {
        fun fromResponse(response: Response<ResponseBody>?, authCdn: Boolean = false)
                : ChunkDownloadResult {
            return when {
                response == null -> ChunkDownloadResult(
                        errorType = LiveAndroid.ErrorType.networkError,
                        failureKind = "emptyResponse"
                )
                // Success needs both a 2xx code and a non-null body. A 2xx response with a null
                // body falls through to the else branch as "emptyBody".
                response.isSuccessful && response.body() != null -> ChunkDownloadResult(
                        response = response,
                        httpStatus = response.code()
                )
                else -> {
                    val status = response.code()
                    val errorType = when {
                        // A 403 maps to cdnForbidden only when authCdn is true. Any other failure,
                        // such as a 404, becomes networkError with failureKind "http".
                        authCdn && status == 403 -> LiveAndroid.ErrorType.cdnForbidden
                        else -> LiveAndroid.ErrorType.networkError
                    }
                    // Both bodies are closed here, so the failed result still carries the response
                    // for its status but with no open stream.
                    response.body()?.close()
                    response.errorBody()?.close()
                    ChunkDownloadResult(
                            response = response,
                            errorType = errorType,
                            httpStatus = status,
                            failureKind = if (response.isSuccessful) "emptyBody" else "http"
                    )
                }
            }
        }

        fun cancelled(): ChunkDownloadResult {
            return ChunkDownloadResult(
                    errorType = LiveAndroid.ErrorType.taskCancelled,
                    failureKind = "cancelled"
            )
        }
    }
}
