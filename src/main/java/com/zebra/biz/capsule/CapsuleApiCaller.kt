package com.zebra.biz.capsule

import com.vallenix.android.network.api.BaseConanApi
import com.vallenix.android.network.api.ServiceGenerator
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The capsule toy server: the confirmation of a drawn toy, sent back with the draw's ackKey and
 * the lesson it was drawn for. The path and field names are this port's choice: no file names them.
 */
object CapsuleApiCaller : BaseConanApi<CapsuleApiCaller.CapsuleService>() {

    interface CapsuleService {
        @FormUrlEncoded
        @POST("/conan-capsule/android/capsule-toys/draw/confirm")
        suspend fun postDrawCapsuleConfirm(
            @Field("ackKey") ackKey: String?,
            @Field("subject") subject: Int,
            @Field("lessonType") lessonType: Int,
            @Field("stageId") stageId: Int,
            @Field("week") week: Int,
            @Field("semesterId") semesterId: Int,
            @Field("termId") termId: Int,
            @Field("capsuleToyId") capsuleToyId: String,
            @Field("capsuleToySeriesId") capsuleToySeriesId: Int,
            @Field("source") source: String
        ): Response<Unit>
    }

    suspend fun postDrawCapsuleConfirm(
        ackKey: String?,
        subject: Int,
        lessonType: Int,
        stageId: Int,
        week: Int,
        semesterId: Int,
        termId: Int,
        capsuleToyId: String,
        capsuleToySeriesId: Int,
        source: String
    ): Response<Unit> = service.postDrawCapsuleConfirm(
        ackKey, subject, lessonType, stageId, week, semesterId, termId, capsuleToyId, capsuleToySeriesId, source
    )

    override fun createService(rootUrl: String): CapsuleService =
        ServiceGenerator.createService(null, CapsuleService::class.java, rootUrl)
}
