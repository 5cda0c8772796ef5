/*
 * Declares the home-screen HTTP endpoints and builds their client through the inherited
 * createService hook. Every request method returns a Flow of ResultWrapper. All of them share one
 * Gson instance, so its custom Mission and TodayTaskVO deserializers apply to every response. The
 * GET calls take a user id plus subject. The two POST calls send only a user id and read back
 * Unit.
 */
package com.vallenix.android.zenglish.bizhomehd.home.api

import com.vallenix.android.network.api.BaseConanApi
import com.vallenix.android.network.api.ServiceGenerator
import com.vallenix.android.zebraenglish.lesson.data.Mission
import com.vallenix.android.zenglish.bizhomehd.home.data.HomeHDData
import com.vallenix.android.zenglish.bizhomehd.home.data.TodayTaskVO
import com.vallenix.android.zenglish.bizhomehd.home.data.TodayTaskVoDeserializer
import com.vallenix.android.zenglish.bizhomehd.home.data.TopBarData
import com.google.gson.GsonBuilder
import com.yuantiku.android.common.data.BaseData
import kotlinx.coroutines.flow.Flow
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import unnamed.ResultWrapper

/**
 * A singleton, so the Gson instance and the service definition exist once for the whole app
 * process.
 */
object HomeHDApi : BaseConanApi<HomeHDApi.HomeHDService>() {
    /**
     * Built once when the object is first used. Registering the adapters makes Gson use them
     * instead of its default reflection for these two types.
     */
    private val gson = GsonBuilder()
        .registerTypeAdapter(Mission::class.java, Mission.Deserializer())
        .registerTypeAdapter(TodayTaskVO::class.java, TodayTaskVoDeserializer())
        .create()


    /**
     * Each method maps to one endpoint. userId fills the {userId} path segment, and the other
     * annotated parameters become query parameters.
     */
    interface HomeHDService {
        // Returns only the day's task list, with BaseData as each task's type parameter.
        @GET("/conan-mission/android/users/{userId}/hd-today-task")
        fun getHDTodayData(
            @Path("userId") userId: Long,
            @Query("subject") subject: Int
        ): Flow<ResultWrapper<List<TodayTaskVO<BaseData>>>>

        // The v2 segment is fixed in the path, and login is sent as a query flag.
        @GET("/conan-mission/android/users/{userId}/v2/hd-top-data")
        fun getHDTopData(
            @Path("userId") userId: Long,
            @Query("login") isLogin: Boolean,
            @Query("subject") subject: Int
        ): Flow<ResultWrapper<TopBarData>>


        /**
         * 获取首页
         */
        @GET("/conan-mission/android/users/{userId}/hd-data")
        fun getHomeHDData(
            @Path("userId") userId: Long,
            @Query("login") isLogin: Boolean,
            @Query("subject") subject: Int,
            @Query("cursor") cursor: String,
            @Query("loginType") loginType: Int,
            @Query("loginChannelId") loginChannelId: Int,
            @Query("yfd_o_e") encryptedOaid: String
        ): Flow<ResultWrapper<HomeHDData>>

        // businessType=2 is fixed in the URL, so only userId varies. userId here is a nullable
        // Int, unlike the Long used by the GET calls.
        @POST("/conan-mission-oral/android/users/{userId}/userMission/click-redPoint?businessType=2")
        fun updateAiOralNew(@Path("userId") userId: Int?): Flow<ResultWrapper<Unit>>

        @POST("/conan-zvas/android/new-extend-tab/click/userId/{userId}")
        fun updateHomeExpandNew(@Path("userId") userId: Int?): Flow<ResultWrapper<Unit>>
    }

    /**
     * Passing this gson is what applies the custom deserializers to every HomeHDService response.
     */
    override fun createService(rootUrl: String): HomeHDService =
        ServiceGenerator.createService(gson, HomeHDService::class.java, rootUrl)
}
