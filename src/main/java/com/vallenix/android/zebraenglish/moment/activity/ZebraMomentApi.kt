package com.vallenix.android.zebraenglish.moment.activity

import com.vallenix.android.network.api.BaseConanApi
import com.vallenix.android.network.api.ServiceGenerator
import com.vallenix.android.zebraenglish.moment.data.MomentWithJumpUrlResponse
import com.vallenix.zebraenglish.moment.common.data.ZebraMoment
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/** The moment service of the app's API host, for publishing a recorded video as a moment. */
class ZebraMomentApi : BaseConanApi<ZebraMomentApi.MomentService>() {

    interface MomentService {
        @POST("/conan-english-moment/android/moments")
        fun postMomentVideo(@Body moment: ZebraMoment): Call<MomentWithJumpUrlResponse>
    }

    override fun createService(rootUrl: String): MomentService =
        ServiceGenerator.createService(null, MomentService::class.java, rootUrl)

    /** Posts the moment and waits for the answer; a failed request throws. */
    fun postMomentVideo(moment: ZebraMoment): MomentWithJumpUrlResponse? {
        val response = service.postMomentVideo(moment).execute()
        if (!response.isSuccessful) {
            throw IllegalStateException("post moment failed: HTTP " + response.code())
        }
        return response.body()
    }
}
