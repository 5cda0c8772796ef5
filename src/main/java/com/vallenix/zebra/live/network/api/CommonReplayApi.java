/*
 * Wraps a Retrofit service for episode replay endpoints: OSS token, replay info, compatibility
 * info, chunk data and a watched report. Each instance builds its own Retrofit with
 * ApiGenerator.customRetrofit, so the shared client's cookies, timeouts and interceptors apply.
 * The public methods forward to the service and return Calls that have not run, leaving the caller
 * to execute or enqueue them.
 */
package com.vallenix.zebra.live.network.api;

import com.vallenix.zebra.live.common.data.episode.EpisodeReplayInfo;
import com.vallenix.zebra.live.data.replay.OSSToken;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import unnamed.UrlHelper;

public class CommonReplayApi extends BaseApi{

    private final ReplayDataService service;
    public CommonReplayApi() {
        // The base URL is the service host plus "/conan-sky-room/". The service paths have no
        // leading slash, so Retrofit resolves them under this prefix rather than from the host
        // root.
        this(UrlHelper.buildBaseUrl(new StringBuilder(), getReplayHost(), "/conan-sky-room/"));
    }

    public CommonReplayApi(String baseUrl) {
        service = ApiGenerator.customRetrofit(baseUrl)
                .create(ReplayDataService.class);
    }

    private static String getReplayHost() {
        return ApiSchema.getServiceHost();
    }


    public Call<OSSToken> fetchOSSToken(int episodeId) {
        return service.fetchOSSToken(episodeId);
    }

    public Call<EpisodeReplayInfo> fetchReplayInfo(int episodeId) {
        return service.fetchReplayInfo(episodeId);
    }

    public Call<ReplayApi.ReplayCompatibleInfo> getReplayVersion(int episodeId, int clientType) {
        return service.getReplayVersion(episodeId, clientType);
    }

    public Call<ResponseBody> postReplayWatched(int episodeId) {
        return service.postReplayWatched(episodeId);
    }

    public interface ReplayDataService {

        @GET("android/episodes/{id}/versional-replay/oss-token")
        Call<OSSToken> fetchOSSToken(@Path("id") int episodeId);

        @GET("android/liveRooms/{id}/liveReplayInfo")
        Call<EpisodeReplayInfo> fetchReplayInfo(@Path("id") int episodeId);

        /**
         * chunkType takes the replay data type as a path segment, and chunkIndex selects the chunk
         * within that type.
         */
        @GET("android/liveRooms/{roomId}/versional-replay/{chunkType}/{chunkIndex}")
        Call<ResponseBody> getEpisodeReplayData(@Path("roomId") int episodeId, @Path("chunkType") String replayDataType,
                @Path("chunkIndex") int chunkIndex);

        @GET("android/episodes/{id}/versional-replay/compatible-info")
        Call<ReplayApi.ReplayCompatibleInfo> getReplayVersion(@Path("id") int id, @Query("replayClientVersion") int replayClientVersion);

        @POST("android/student/replayWatched/{id}")
        Call<ResponseBody> postReplayWatched(@Path("id") int livePlayId);
    }
}
