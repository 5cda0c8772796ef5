/*
 * Declares the Retrofit service for award dialog data. AwardApi builds it through ServiceGenerator
 * for a given root URL, and getAwardDialogInfo issues a GET whose wrapped AwardDialogInfoVo
 * arrives as a Flow.
 */
package com.vallenix.android.zebraenglish.award.api

import com.vallenix.android.network.api.BaseConanApi
import com.vallenix.android.zebraenglish.dialog.portal.AwardDialogInfoVo
import kotlinx.coroutines.flow.Flow
import retrofit2.http.GET
import unnamed.ResultWrapper
import com.vallenix.android.network.api.ServiceGenerator

object AwardApi : BaseConanApi<AwardApi.AwardService>() {
    override fun createService(rootUrl: String): AwardService {
        return ServiceGenerator.createService(null, AwardService::class.java, rootUrl)
    }

    interface AwardService {
        @GET("conan-award/android/notification-pop")
        fun getAwardDialogInfo(): Flow<ResultWrapper<AwardDialogInfoVo>>
    }
}
