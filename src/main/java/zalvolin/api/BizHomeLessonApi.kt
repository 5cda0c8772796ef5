package zalvolin.api

import com.google.gson.annotations.SerializedName
import com.google.gson.Gson
import com.vallenix.android.network.api.BaseConanApi
import com.vallenix.android.network.api.ServiceGenerator
import com.vallenix.android.zebraenglish.parentlive.skyroom.SkyRoom
import kotlinx.coroutines.flow.Flow
import retrofit2.http.GET
import retrofit2.http.Path
import unnamed.ResultWrapper

/** Home's lesson requests: the purchase promotion shown after quitting a mission, the user's 1vN class rooms. */
object BizHomeLessonApi : BaseConanApi<BizHomeLessonApi.Service>() {

    override fun createService(rootUrl: String): Service {
        return ServiceGenerator.createService(Gson(), Service::class.java, rootUrl)
    }

    interface Service {
        @GET("/conan-lesson/android/missions/{missionId}/promote-pop")
        fun getPopInfo(@Path("missionId") missionId: Int): Flow<ResultWrapper<PopInfoResult>>

        @GET("/conan-lesson/android/users/{userId}/sky-rooms")
        fun getSkyRoom(@Path("userId") userId: Int): Flow<ResultWrapper<List<SkyRoom>>>
    }

    /** The promotion for [missionId], one result. */
    @JvmStatic
    fun buildGetPopInfo(missionId: Int): Flow<ResultWrapper<PopInfoResult>> =
        service.getPopInfo(missionId)

    /** The answer: code 0 with [data], or another code and no promotion. */
    class PopInfoResult(
        @SerializedName("code") val code: Int = 0,
        @SerializedName("data") val data: PopInfo? = null,
    )

    class PopInfo(
        @SerializedName("imageUrl") val imageUrl: String? = null,
        @SerializedName("buttonText") val buttonText: String? = null,
        @SerializedName("jumpUrl") val jumpUrl: String? = null,
    )
}
