package com.vallenix.android.network.api.retrofit

import retrofit2.Call
import retrofit2.awaitResponse

/** Runs the call and gives its body; null when the request failed or the answer was not a success. */
suspend fun <T : Any> Call<T>.awaitBody(): T? =
    runCatching { awaitResponse() }.getOrNull()?.takeIf { it.isSuccessful }?.body()
