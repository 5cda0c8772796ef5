/*
 * Declares one GET that asks the service host for the customer agent of a live room. The service
 * is built once on first access, and getAgentId returns the Call without executing it.
 */
package com.vallenix.zebra.live.network.api

import com.vallenix.zebra.live.data.udesk.UdeskAgent
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

object UdeskHelpApi {
    private val service = ApiGenerator.customRetrofit(ApiSchema.getServiceHost()).create(UdeskService::class.java)

    fun getAgentId(roomId: Int) = service.getAgentId(roomId)

    /**
     * api接口
     */
    interface UdeskService {
        @GET("conan-kid-fireman/android/customer-staff")
        fun getAgentId(@Query("liveRoomId") liveRoomId: Int): Call<UdeskAgent>?
    }
}
