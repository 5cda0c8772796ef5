/*
 * Picks one chunk downloader for a replay episode and runs each chunk fetch through it, wrapping
 * every outcome in ChunkDownloadResult. The downloader is chosen at construction and built again
 * lazily if it is null. The order of choice is: the auth CDN downloader when app config enables
 * it, then a CDN helper when replayInfo asks for CDN, otherwise an OSS helper. downloadType
 * records the choice for logging. Cancellation is checked both before and after the fetch.
 */
package com.vallenix.zebra.live.replay.unit

import androidx.annotation.WorkerThread

import com.vallenix.zebra.live.LiveAndroid
import com.vallenix.zebra.live.common.data.episode.EpisodeReplayInfo
import com.vallenix.zebra.live.frog.ICLogger
import com.vallenix.zebra.live.frog.LiveClogFactory
import com.vallenix.zebra.live.replay.AuthCdnDownloader
import com.vallenix.zebra.live.replay.CDNHelper
import com.vallenix.zebra.live.replay.OSSHelper

import java.io.IOException

import okhttp3.ResponseBody

import retrofit2.Response

internal class ChunkDownloadSwitcher(
        private val replayInfo: EpisodeReplayInfo
) {
    private val logger: ICLogger = LiveClogFactory.createBaseLog("chunkDownloadSwitcher")
    /**
     * createChunkDownloader sets this as a side effect. It is declared above the downloader field
     * so its "default" initializer runs first and is not overwritten afterwards.
     */
    private var downloadType = "default"
    companion object {
        private const val ENABLE_AUTH_CDN_APP_CONFIG_KEY = "live.download.authcdn.enable"
    }


    /**
     * Volatile so worker threads see a downloader that downloadResult creates lazily. It is null
     * when no downloader could be built.
     */
    @Volatile
    private var downloader: ChunkDownloader? = createChunkDownloader(replayInfo)

    private fun createChunkDownloader(replayInfo: EpisodeReplayInfo): ChunkDownloader? {
        // Only the exact string "true" enables this path; any other value, or null, disables it.
        val enableAuthCdnDownloader = "true" == LiveAndroid.supports.getAppConfig(ENABLE_AUTH_CDN_APP_CONFIG_KEY)
        var chunkDownloader: ChunkDownloader? =
            if (enableAuthCdnDownloader) {
                AuthCdnDownloader.create(replayInfo.cdnInfos)
            } else {
                null
            }
        // With auth enabled and a non-empty cdnInfos list, the result of create is returned as it
        // is, null included, and the CDN/OSS fallback is not reached.
        if (enableAuthCdnDownloader &&
            replayInfo.cdnInfos != null &&
            replayInfo.cdnInfos.isNotEmpty()
        ) {
            downloadType = "authCdn"
            return chunkDownloader
        }
        if (chunkDownloader == null) {
            if (replayInfo.shouldDownloadChunkFromCDN()) {
                downloadType = "cdn"
                chunkDownloader = CDNHelper(replayInfo.url)
            } else {
                try {
                    downloadType = "oss"
                    chunkDownloader = OSSHelper(replayInfo.ossToken)
                } catch (e: IllegalArgumentException) {
                    logger.e("initOSSFailed")
                }
            }
        } else {
            downloadType = "authCdn"
        }
        return chunkDownloader
    }

    @WorkerThread
    fun download(
            info: EpisodeReplayInfo.ReplayChunkFetchInfo,
            episodeId: Int
    ): Response<ResponseBody>? {
        // Runs without cancellation and returns only the response. That response is null when no
        // response exists, and for HTTP failures it comes back with its bodies already closed.
        return downloadResult(info, episodeId) { false }.response
    }

    @WorkerThread
    fun downloadResult(
            info: EpisodeReplayInfo.ReplayChunkFetchInfo,
            episodeId: Int,
            isCancelled: () -> Boolean
    ): ChunkDownloadResult {
        if (isCancelled()) {
            return ChunkDownloadResult.cancelled()
        }
        var curDownloader = downloader
        if (curDownloader == null) {
            curDownloader = createChunkDownloader(replayInfo)
            downloader = curDownloader
        }
        val result = try {
            // AuthCdnDownloader receives the cancellation callback and builds its own result.
            // Other downloaders return a raw response, which fromResponse classifies with authCdn
            // left false.
            when (curDownloader) {
                is AuthCdnDownloader -> curDownloader.downloadResult(info, episodeId, isCancelled)
                null -> ChunkDownloadResult(
                        errorType = LiveAndroid.ErrorType.networkError,
                        failureKind = "noCandidate"
                )
                else -> ChunkDownloadResult.fromResponse(
                        curDownloader.download(info, episodeId, replayInfo))
            }
        } catch (e: IOException) {
            // The IOException subclass name becomes failureKind, for example
            // "SocketTimeoutException". Exceptions of other types propagate to the caller.
            ChunkDownloadResult(
                    errorType = LiveAndroid.ErrorType.networkError,
                    failureKind = e.javaClass.simpleName
            )
        }
        // If cancellation happens during the fetch, any response bodies are closed and the result
        // is replaced by a cancelled one, so the caller never gets an open stream for a cancelled
        // task, and nothing is logged.
        if (isCancelled()) {
            result.response?.body()?.close()
            result.response?.errorBody()?.close()
            return ChunkDownloadResult.cancelled()
        }
        // Logs every outcome that was not cancelled, counting success as errorType being null.
        logger.i(
                "downloadResult",
                "roomId", episodeId,
                "source", downloadType,
                "chunkType", info.type.urlKey,
                "chunkIndex", info.index,
                "success", result.errorType == null,
                "result", result.errorMessage
        )
        return result
    }
}
