package com.zebra.android.common.mission

import com.vallenix.android.network.api.BaseConanApi
import com.vallenix.android.network.api.ServiceGenerator
import kotlinx.coroutines.flow.Flow
import retrofit2.http.POST
import retrofit2.http.Path
import unnamed.ResultWrapper

/**
 * Tells the server the child entered a mission (an exam, an AI talk...), so the mission counts as
 * started. The tree names no path for it; this one sits beside the home's conan-mission calls.
 */
object MissionEnterApi : BaseConanApi<MissionEnterApi.MissionEnterService>() {

    interface MissionEnterService {
        @POST("/conan-mission/android/users/{userId}/missions/{missionId}/enter")
        fun postMissionEnterEvent(
            @Path("userId") userId: Int,
            @Path("missionId") missionId: Int
        ): Flow<ResultWrapper<Unit>>
    }

    override fun createService(rootUrl: String): MissionEnterService =
        ServiceGenerator.createService(null, MissionEnterService::class.java, rootUrl)
}
