package com.vallenix.android.zebraenglish.exhibit.api

import com.vallenix.android.network.api.BaseConanApi
import com.vallenix.android.network.api.ServiceGenerator
import com.vallenix.android.network.data.ApiCall
import retrofit2.Call
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The service of the child's shown works and the teachers' remarks on them: a remark read, the
 * points of a remark listened to. The paths are this program's (no file gives the server's).
 */
class ShowApi private constructor() {

    interface ShowService {
        @POST("/conan-exhibit/android/remarks/{remarkId}/read")
        fun markRemarkRead(@Path("remarkId") remarkId: Long): Call<Void?>

        @POST("/conan-exhibit/android/remarks/{remarkId}/points")
        fun addRemarkPoints(@Path("remarkId") remarkId: Long): Call<Void?>
    }

    private object Api : BaseConanApi<ShowService>() {
        override fun createService(rootUrl: String): ShowService =
            ServiceGenerator.createService(null, ShowService::class.java, rootUrl)
    }

    fun markRemarkRead(remarkId: Long): ApiCall<Void?> = ApiCall(Api.service.markRemarkRead(remarkId))

    fun addRemarkPoints(remarkId: Long): ApiCall<Void?> = ApiCall(Api.service.addRemarkPoints(remarkId))

    companion object {
        @JvmStatic
        val instance = ShowApi()
    }
}
