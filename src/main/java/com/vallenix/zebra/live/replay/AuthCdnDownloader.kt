/*
 * Downloads one replay chunk from a list of authenticated CDN hosts, trying them in order and
 * stopping at the first success. downloadResult runs at most two rounds. If any host answered 403
 * in the first round, it calls refreshAuth for new hosts and keys, stores them in the shared
 * cdnInfos, and retries once. The caller's isCancelled check is polled around each blocking step,
 * so a cancelled download returns early and closes any response it already holds.
 */
package com.vallenix.zebra.live.replay

import androidx.annotation.WorkerThread
import com.vallenix.zebra.live.LiveAndroid
import com.vallenix.zebra.live.common.data.episode.EpisodeReplayInfo
import com.vallenix.zebra.live.frog.ICLogger
import com.vallenix.zebra.live.frog.LiveClogFactory
import com.vallenix.zebra.live.network.api.ApiGenerator
import com.vallenix.zebra.live.replay.unit.ChunkDownloadResult
import com.vallenix.zebra.live.replay.unit.ChunkDownloader
import java.io.IOException
import okhttp3.ResponseBody
import retrofit2.Response

internal class AuthCdnDownloader(
    cdnInfoList: List<EpisodeReplayInfo.CdnInfo?>?,
    private val serviceFactory: (String) -> AuthCdnService = { baseUrl ->
        ApiGenerator.customRetrofit(baseUrl).create(AuthCdnService::class.java)
    },
    private val refreshAuth: (Int) -> Response<List<EpisodeReplayInfo.CdnInfo?>?> = { roomId ->
        ApiGenerator.generalRetrofit()
            .create(AuthService::class.java)
            .updateAuth(roomId)
            .execute()
    },
    private val logger: ICLogger = LiveClogFactory.createBaseLog("replay/authCdnDownloader")
) : ChunkDownloader {
    data class CdnTarget(val url: String, val authKey: String)

    @Volatile
    private var cdnInfos = validTargets(cdnInfoList)

    @WorkerThread
    override fun download(
        info: EpisodeReplayInfo.ReplayChunkFetchInfo,
        episodeId: Int,
        replayInfo: EpisodeReplayInfo?
    ): Response<ResponseBody>? {
        /**
         * Runs without cancellation and discards the attempt and refresh details, returning only
         * the final result's response.
         */
        return downloadResult(info, episodeId) { false }.response
    }

    @WorkerThread
    fun downloadResult(
        info: EpisodeReplayInfo.ReplayChunkFetchInfo,
        episodeId: Int,
        isCancelled: () -> Boolean
    ): ChunkDownloadResult {
        // Works on a local snapshot so that a concurrent refresh does not change the list
        // mid-loop; round 1 replaces it only with this call's own refreshed targets.
        var targets = cdnInfos
        // With no targets, no attempt runs, no refresh happens, and this noCandidate result is
        // returned with attemptCount 0.
        var lastResult = ChunkDownloadResult(
            errorType = LiveAndroid.ErrorType.networkError,
            failureKind = "noCandidate"
        )
        var attemptCount = 0
        var authRefreshAttempted = false
        var authRefreshResult = "notAttempted"
        for (round in 0 until 2) {
            targets.forEach { target ->
                if (isCancelled()) return ChunkDownloadResult.cancelled()
                attemptCount++
                var host = ""
                lastResult = try {
                    val service = serviceFactory(target.url)
                    val call = service.fetchChunkDataFromCDN(
                        info.replayPathPrefix, info.type.urlKey, info.index, target.authKey, episodeId
                    )
                    // The host is read before execute so it is logged even when the request fails;
                    // it stays empty if the service or call could not be built.
                    host = call.request().url.host
                    val response = call.execute()
                    if (isCancelled()) {
                        response.body()?.close()
                        response.errorBody()?.close()
                        return ChunkDownloadResult.cancelled()
                    }
                    ChunkDownloadResult.fromResponse(response, returnErrorStream = true)
                } catch (e: IOException) {
                    ChunkDownloadResult(
                        errorType = LiveAndroid.ErrorType.networkError,
                        failureKind = e.javaClass.simpleName
                    )
                } catch (_: IllegalArgumentException) {
                    ChunkDownloadResult(
                        errorType = LiveAndroid.ErrorType.networkError,
                        failureKind = "invalidCdnConfig"
                    )
                }
                val result = lastResult
                if (isCancelled()) {
                    result.response?.body()?.close()
                    result.response?.errorBody()?.close()
                    return ChunkDownloadResult.cancelled()
                }
                logger.i(
                    "attempt",
                    "roomId", episodeId,
                    "host", host,
                    "chunkType", info.type.urlKey,
                    "chunkIndex", info.index,
                    "round", round,
                    "attempt", attemptCount,
                    "httpStatus", result.httpStatus,
                    "failureKind", result.failureKind
                )
                // A 403 marks the round for an auth refresh, but the remaining hosts are still
                // tried.
                if (result.httpStatus == 403) {
                    authRefreshAttempted = true
                }
                // Example: with hosts A and B, A returns 403 and B returns 500; the refresh then
                // yields host C, which succeeds, so the result carries attemptCount 3,
                // authRefreshAttempted true and authRefreshResult "success".
                if (result.errorType == null) {
                    return result.copy(
                        attemptCount = attemptCount,
                        authRefreshAttempted = authRefreshAttempted,
                        authRefreshResult = authRefreshResult
                    )
                }
            }
            // A retry happens only after the first round and only if some host answered 403; any
            // other failure ends the download with the last host's result.
            val shouldRefreshAndRetry = authRefreshAttempted && round == 0
            if (!shouldRefreshAndRetry) break
            if (isCancelled()) return ChunkDownloadResult.cancelled()
            val refreshedTargets = try {
                val response = refreshAuth(episodeId)
                try {
                    if (response.isSuccessful) {
                        validTargets(response.body()).also {
                            authRefreshResult = if (it.isEmpty()) "emptyAuth" else "success"
                        }
                    } else {
                        authRefreshResult = "http${response.code()}"
                        emptyList()
                    }
                } finally {
                    response.errorBody()?.close()
                }
            } catch (e: IOException) {
                authRefreshResult = e.javaClass.simpleName
                emptyList()
            } catch (_: RuntimeException) {
                authRefreshResult = "invalidAuthResponse"
                emptyList()
            }
            if (isCancelled()) {
                return ChunkDownloadResult.cancelled()
            }
            // With no usable refreshed host there is nothing new to try, so the first round's last
            // failure is returned.
            if (refreshedTargets.isEmpty()) break
            targets = refreshedTargets
            // The volatile write lets later chunk downloads on other threads start from the
            // refreshed hosts.
            cdnInfos = refreshedTargets
        }
        // Reached only when no attempt succeeded; the last attempt's error is returned with the
        // counters filled in.
        return lastResult.copy(
            attemptCount = attemptCount,
            authRefreshAttempted = authRefreshAttempted,
            authRefreshResult = authRefreshResult
        ).also {
            logger.i(
                "finished",
                "roomId", episodeId,
                "chunkType", info.type.urlKey,
                "chunkIndex", info.index,
                "result", it.errorMessage
            )
        }
    }

    companion object {
        private fun validTargets(cdnInfoList: List<EpisodeReplayInfo.CdnInfo?>?): List<CdnTarget> {
            return (cdnInfoList ?: emptyList()).mapNotNull { cdn ->
                val url = cdn?.url?.takeIf { it.isNotBlank() }
                val authKey = cdn?.authKey?.takeIf { it.isNotBlank() }
                if (url == null || authKey == null) return@mapNotNull null
                CdnTarget(
                    url = if (url.startsWith("https://")) url else "https://$url",
                    authKey = authKey
                )
            }
        }

        /**
         * Returns null when no entry is usable, so a downloader is created only when it has at
         * least one target.
         */
        fun create(cdnInfoList: List<EpisodeReplayInfo.CdnInfo?>?): AuthCdnDownloader? {
            return if (validTargets(cdnInfoList).isEmpty()) {
                null
            } else {
                AuthCdnDownloader(cdnInfoList = cdnInfoList)
            }
        }
    }
}
