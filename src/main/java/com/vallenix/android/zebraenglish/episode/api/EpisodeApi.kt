package com.vallenix.android.zebraenglish.episode.api

import com.google.gson.GsonBuilder
import com.vallenix.android.network.api.BaseConanApi
import com.vallenix.android.network.api.ServiceGenerator
import com.vallenix.android.network.data.ApiCall
import com.vallenix.android.zebraenglish.episode.data.Chapter
import com.vallenix.android.zebraenglish.episode.data.Question
import com.vallenix.android.zebraenglish.episode.data.Episode
import com.vallenix.android.zebraenglish.episode.data.EpisodeReport
import kotlinx.coroutines.flow.Flow
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import unnamed.ResultWrapper

/**
 * The episode service: an episode of a mission with its chapters (a quiz chapter with its quiz), and
 * the user's report of it.
 */
object EpisodeApi : BaseConanApi<EpisodeApi.EpisodeService>() {
    /** Chapters are read into their kinds, so a quiz chapter keeps its questions. */
    private val gson = GsonBuilder()
        .registerTypeAdapter(Chapter::class.java, Chapter.Deserializer())
        .registerTypeAdapter(Question::class.java, Question.Deserializer())
        .create()

    interface EpisodeService {
        @GET("/conan-episode/android/missions/{missionId}/episodes/{episodeId}")
        fun getEpisode(
            @Path("episodeId") episodeId: Int,
            @Path("missionId") missionId: Int,
            @Query("replay") replay: Boolean,
            @Query("from") from: String,
            @Query("extra") extra: String
        ): Flow<ResultWrapper<Episode>>

        /** The mission's episode, for a cover that is given only the mission. */
        @GET("/conan-episode/android/missions/{missionId}/episode")
        fun getMissionEpisode(@Path("missionId") missionId: Int): Flow<ResultWrapper<Episode>>

        @GET("/conan-episode/android/missions/{missionId}/report")
        fun getEpisodeReport(@Path("missionId") missionId: Int): Call<EpisodeReport>

        @PUT("/conan-episode/android/missions/{missionId}/report")
        fun updateEpisodeReport(@Path("missionId") missionId: Int, @Body report: EpisodeReport): Call<EpisodeReport>
    }

    /** The request for one episode of a mission; it is sent when the flow is collected. */
    @JvmStatic
    fun buildGetEpisodeResponse(
        episodeId: Int,
        missionId: Int,
        replay: Boolean,
        from: String,
        extra: String
    ): Flow<ResultWrapper<Episode>> = service.getEpisode(episodeId, missionId, replay, from, extra)

    /** The request for the mission's episode, when only the mission is known. */
    @JvmStatic
    fun buildGetMissionEpisodeResponse(missionId: Int): Flow<ResultWrapper<Episode>> = service.getMissionEpisode(missionId)

    /** The user's report of the mission's episode. */
    @JvmStatic
    fun getEpisodeReport(missionId: Int): ApiCall<EpisodeReport> = ApiCall(service.getEpisodeReport(missionId))

    /** Puts the user's report of the mission's episode (a chapter's report added); answers the report as the server holds it. */
    @JvmStatic
    fun updateEpisodeReport(missionId: Int, report: EpisodeReport): ApiCall<EpisodeReport> =
        ApiCall(service.updateEpisodeReport(missionId, report))

    override fun createService(rootUrl: String): EpisodeService =
        ServiceGenerator.createService(gson, EpisodeService::class.java, rootUrl)
}
