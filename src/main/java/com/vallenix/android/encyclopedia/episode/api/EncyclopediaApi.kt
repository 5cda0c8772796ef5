package com.vallenix.android.encyclopedia.episode.api

import com.vallenix.android.encyclopedia.episode.data.ExperimentReport
import com.google.gson.Gson
import com.vallenix.android.network.api.BaseConanApi
import com.vallenix.android.network.api.ServiceGenerator
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Body
import retrofit2.http.POST
import unnamed.ResultWrapper

/** The encyclopedia course API on the app's API host. */
object EncyclopediaApi : BaseConanApi<EncyclopediaApi.EncyclopediaService>() {
    override fun createService(rootUrl: String): EncyclopediaService {
        return ServiceGenerator.createService(Gson(), EncyclopediaService::class.java, rootUrl)
    }

    interface EncyclopediaService {
        /** Reports the course episode's experiment as done (the path is this port's choice: no file names it). */
        @POST("/conan-encyclopedia/android/experiment-reports")
        fun updateEncyclopediaExperimentReport(@Body report: ExperimentReport): Flow<ResultWrapper<Any?>>
    }
}
