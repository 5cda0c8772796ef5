/*
 * Describes the streaming CDN chunk request. @Streaming stops Retrofit from buffering the body, so
 * callers must close it, and the encoded prefix keeps its slashes as path separators.
 */
package com.vallenix.zebra.live.replay

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming

internal interface AuthCdnService {
    @Headers("Ignore-Common-Params:true")
    @Streaming
    @GET("{pathPrefix}/{type}/{index}")
    fun fetchChunkDataFromCDN(
        @Path(value = "pathPrefix", encoded = true) pathPrefix: String,
        @Path("type") type: String,
        @Path("index") index: Int,
        @Query("authKey") authKey: String,
        @Query("roomId") roomId: Int
    ): Call<ResponseBody>
}
