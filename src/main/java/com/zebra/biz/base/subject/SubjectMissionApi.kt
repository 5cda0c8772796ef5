/*
 * Builds the Retrofit service for the user-mission endpoints on BaseConanApi, with a Gson that
 * parses Mission through Mission.Deserializer. One user-mission GET is declared twice, as a Flow
 * of ResultWrapper and as a plain Call. A third GET reads a card's refreshed data by uniqId, type
 * and source.
 */
package com.zebra.biz.base.subject

import com.google.gson.GsonBuilder
import com.vallenix.android.network.api.BaseConanApi
import com.vallenix.android.network.api.ServiceGenerator
import com.vallenix.android.zebraenglish.lesson.data.Mission
import com.vallenix.android.zebraenglish.lesson.data.MissionRefreshedData
import com.vallenix.android.zebraenglish.lesson.data.UserMission
import kotlinx.coroutines.flow.Flow
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import unnamed.ResultWrapper

/**
 * The user's missions as the server holds them now, fetched again when a card returns from a
 * lesson. The paths are this port's: no file of the app names them.
 */
object SubjectMissionApi : BaseConanApi<SubjectMissionApi.Service>() {
    private val gson = GsonBuilder()
        .registerTypeAdapter(Mission::class.java, Mission.Deserializer())
        .create()

    interface Service {
        @GET("/conan-mission/android/users/{userId}/user-missions/{missionId}")
        fun getUserMission(
            @Path("userId") userId: Long,
            @Path("missionId") missionId: Int
        ): Flow<ResultWrapper<UserMission>>

        @GET("/conan-mission/android/users/{userId}/user-missions/{missionId}")
        fun getUserMissionCall(
            @Path("userId") userId: Long,
            @Path("missionId") missionId: Int
        ): Call<UserMission>

        // Only userId is filled into the path; refreshed-data is a fixed segment, and uniqId, type
        // and source go in the query string.
        @GET("/conan-mission/android/users/{userId}/user-missions/refreshed-data")
        fun getMissionRefreshedData(
            @Path("userId") userId: Long,
            @Query("uniqId") uniqId: String,
            @Query("type") type: Int,
            @Query("source") source: Int
        ): Flow<ResultWrapper<MissionRefreshedData>>
    }

    /**
     * The service is built against rootUrl with the Gson above, so any Mission in a response is
     * read through Mission.Deserializer.
     */
    override fun createService(rootUrl: String): Service =
        ServiceGenerator.createService(gson, Service::class.java, rootUrl)
}
