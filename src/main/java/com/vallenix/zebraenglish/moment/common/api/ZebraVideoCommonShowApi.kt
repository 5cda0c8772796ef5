/*
 * Exposes the video-moment REST endpoints as suspend functions over a Retrofit interface. The
 * object owns a shared ConfigBuilder that follows host changes. Every call goes through the
 * nullable videoService and returns the awaited result as Any?, so callers must cast it.
 */
package com.vallenix.zebraenglish.moment.common.api

import com.vallenix.android.network.api.retrofit.await
import com.vallenix.android.network.api.retrofit.awaitCompat
import com.vallenix.android.zebraenglish.moment.data.clipBoard.ClipBoardData
import com.vallenix.zebraenglish.moment.common.data.ZebraMomentInfo
import com.vallenix.zebraenglish.moment.common.data.ZebraMomentShareInfo
import com.vallenix.zebraenglish.moment.common.data.ZebraMomentTimeConfig
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import unnamed.ConfigBuilder
import unnamed.NetworkUtils
import unnamed.newConfigBuilder

object ZebraVideoCommonShowApi {

    /**
     * Stays null until assigned; while it is null, every fetch returns null without making a
     * request.
     */
    @JvmField
    var videoService: VideoService? = null

    @JvmField
    val apiConfig: ConfigBuilder = newConfigBuilder()

    /**
     * The initializer is set before registration, so the first host-change notification already
     * sees a configured builder.
     */
    init {
        apiConfig.initializer = VideoApiInitializer()
        NetworkUtils.getHostChangeListener().register(apiConfig)
    }

    @JvmStatic
    suspend fun fetchMomentInfo(): Any? {
        // Awaits with await, while fetchMomentInfoCompat below awaits the same call through
        // awaitCompat.
        return videoService?.momentInfo?.let { await(it) }
    }

    @JvmStatic
    suspend fun fetchMomentInfoCompat(): Any? {
        return videoService?.momentInfo?.let { awaitCompat(it) }
    }

    @JvmStatic
    suspend fun fetchClipBoardMessage2(command: String): Any? {
        return videoService?.fetchClipBoardMessage(command)?.let { await(it) }
    }

    @JvmStatic
    suspend fun fetchTimeConfig(): Any? {
        return videoService?.zebraVideoTimeConfig?.let { await(it) }
    }

    @JvmStatic
    suspend fun fetchCreateMomentDialogConfig(momentId: Long, interceptType: Int, extendInfo: String): Any? {
        return videoService?.getZebraVideoCreateMomentDialogConfig(momentId, interceptType, extendInfo)?.let { await(it) }
    }

    @JvmStatic
    suspend fun fetchAppletQRCode(momentId: Long, activityId: Long, themeId: Long): Any? {
        // Always sends shareScene 1, so callers choose only the moment, activity and theme ids.
        return videoService?.getAppletQRCode(momentId, activityId, 1, themeId)?.let { await(it) }
    }

    /**
     * Every endpoint is relative to the base host that apiConfig tracks.
     */
    interface VideoService {

        @get:GET("moment/momentInfo")
        val momentInfo: Call<ZebraMomentInfo>

        @GET("moments/command")
        fun fetchClipBoardMessage(@Query("command") command: String): Call<ClipBoardData>

        @get:GET("moment/getTimeConfig")
        val zebraVideoTimeConfig: Call<ZebraMomentTimeConfig>

        @GET("moment/intercept")
        fun getZebraVideoCreateMomentDialogConfig(
            @Query("momentId") momentId: Long,
            @Query("interceptType") interceptType: Int,
            @Query("extendInfo") extendInfo: String
        ): Call<ZebraMomentInfo.CreateMomentDialogConfig>

        @GET("moments/share/shareInfo")
        fun getAppletQRCode(
            @Query("momentId") momentId: Long,
            @Query("activityId") activityId: Long,
            @Query("shareScene") shareScene: Int,
            @Query("themeId") themeId: Long
        ): Call<ZebraMomentShareInfo>
    }
}
