package com.vallenix.android.zebraenglish.chapter

import com.vallenix.android.network.api.BaseConanApi
import com.vallenix.android.network.api.ServiceGenerator
import com.vallenix.android.network.data.ApiCall
import com.vallenix.android.zebraenglish.episode.data.EpisodeReportBrief
import dormera.skeleton.result.ChapterEventRes
import kotlinx.coroutines.flow.Flow
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import unnamed.ApiCallback
import unnamed.ResultWrapper

/**
 * The chapter service: events of a chapter of a mission (entered, finished...), each answered with
 * the stars earned and the episode's brief, and the brief of a user's mission.
 */
object ChapterApi : BaseConanApi<ChapterApi.ChapterService>() {

    interface ChapterService {
        @POST("/conan-episode/android/missions/{missionId}/chapter-events")
        fun postChapterEvent(
            @Path("missionId") missionId: Int,
            @Body event: Map<String, @JvmSuppressWildcards Any?>
        ): Call<ChapterEventRes>

        @GET("/conan-episode/android/users/{userId}/missions/{missionId}/report-brief")
        fun getEpisodeReportBrief(
            @Path("userId") userId: Int,
            @Path("missionId") missionId: Int
        ): Flow<ResultWrapper<EpisodeReportBrief>>
    }

    /** The service that [postChapterEvent] sends through. */
    val api: ChapterService
        get() = service

    /** Sends one chapter event through [api]; see [sendChapterEvent]. */
    @JvmStatic
    fun postChapterEvent(
        chapterType: Int,
        spentTime: Long?,
        missionId: Int,
        eventType: EventType,
        sessionId: String = "",
        ext: Ext? = null,
        onSuccess: ((ChapterEventRes) -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null
    ) {
        sendChapterEvent(api, chapterType, spentTime, missionId, eventType, sessionId, ext, onSuccess, onError)
    }

    /**
     * Sends one chapter event of a mission: the chapter's type, the time spent in it (ms), the event,
     * the learning session and what the event carries. The answer goes to [success]; a failed
     * request, an HTTP error or an empty answer to [error].
     */
    @JvmStatic
    fun sendChapterEvent(
        api: ChapterService,
        chapterType: Int,
        spentTime: Long?,
        missionId: Int,
        eventType: EventType,
        sessionId: String = "",
        ext: Ext? = null,
        success: ((ChapterEventRes) -> Unit)? = null,
        error: ((Throwable) -> Unit)? = null
    ) {
        val event = mapOf(
            "chapterType" to chapterType,
            "spentTime" to spentTime,
            "eventType" to eventType.name,
            "sessionId" to sessionId,
            "ext" to ext
        )
        ApiCall(api.postChapterEvent(missionId, event)).enqueue(null, object : ApiCallback<ChapterEventRes>() {
            override fun onSuccess(data: ChapterEventRes?) {
                if (data != null) {
                    success?.invoke(data)
                } else {
                    error?.invoke(IllegalStateException("empty chapter event answer"))
                }
            }

            override fun onFailed(e: Throwable) {
                error?.invoke(e)
            }
        })
    }

    override fun createService(rootUrl: String): ChapterService =
        ServiceGenerator.createService(null, ChapterService::class.java, rootUrl)
}
