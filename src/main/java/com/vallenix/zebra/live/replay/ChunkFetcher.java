/*
 * Fetches one replay data chunk per call on a worker thread, first from stored files and then from
 * the network. syncReplayData calls syncOfflineReplayData and falls back to syncOnlineReplayData
 * only when no stored bytes are found. The online path checks the in-memory LRU cache, downloads
 * through ChunkDownloadSwitcher, decrypts supported types, checks the bytes through the chunk
 * info, and caches them. replayInfo is loaded on first need, from storage or the network, and then
 * reused by both paths and by getStoreKey. cancel sets a volatile flag that is checked between
 * steps, cancels registered calls and drops the cache reference.
 */
package com.vallenix.zebra.live.replay;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.vallenix.zebra.live.common.data.episode.EpisodeReplayInfo;
import com.vallenix.zebra.live.common.data.episode.ReplayDataType;
import com.vallenix.zebra.live.frog.ICLogger;
import com.vallenix.zebra.live.frog.LiveClogFactory;
import com.vallenix.zebra.live.helper.ReplayStorageHelper;
import com.vallenix.zebra.live.network.api.ReplayApi;
import com.vallenix.zebra.live.replay.cache.ReplayLruCache;
import com.vallenix.zebra.live.replay.unit.ChunkDownloadResult;
import com.vallenix.zebra.live.replay.unit.ChunkDownloadSwitcher;
import com.vallenix.zebra.live.util.DecryptReplayChunkUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.util.HashSet;
import java.util.Set;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.GsonHelper2;
import unnamed.StringFormatter2;

/**
 * 用于提交和管理数据拉取过程.
 */
public class ChunkFetcher {

    /**
     * Shared result with null data and failure status; every failure path returns this same
     * instance.
     */
    public static final ReplayDataResult FAILURE_RESULT = new ReplayDataResult(null, ReplayDataResult.STATUS_FAILURE);
    private final ICLogger logger = LiveClogFactory.createBaseLog("chunkFetcher");

    /**
     * cancel may set this to null from another thread, so each reader copies it into a local
     * before the null check.
     */
    private ReplayLruCache replayCache;
    /**
     * Guarded by its own monitor. It holds replay-info calls while they execute, so cancel can
     * abort them; chunk downloads are not registered and are stopped through the cancelled
     * supplier instead.
     */
    private final Set<Call> workingCalls = new HashSet<>();
    private int dataVersion;
    private ReplayApi replayApi;
    private boolean isOffline;
    /**
     * Volatile so that a cancel on another thread is seen by the worker at its next check.
     */
    private volatile boolean cancelled;
    private ReplayStorageHelper replayStorageHelper;
    private EpisodeReplayInfo replayInfo;
    private ChunkDownloadSwitcher chunkDownloadSwitcher;

    public ChunkFetcher(int dataVersion) {
        this.dataVersion = dataVersion;
        this.replayApi = new ReplayApi();
        this.replayStorageHelper = ReplayStorageHelper.getDefaultInstance();
    }

    /**
     * 获取EpisodeReplayInfo，可以缓存
     */
    private EpisodeReplayInfo getEpisodeReplayInfo(final int episodeId, final int dataVersion) {
        // Returns null for a non-2xx response and for any Throwable. A successful response with a
        // null body throws inside the try, so it is logged and also ends as null.
        try {
            Call<EpisodeReplayInfo> call = replayApi.fetchReplayInfo(episodeId);
            // The call is registered before the blocking execute so that cancel() on another
            // thread can cancel it; execute then throws, and the catch handles it.
            synchronized (workingCalls) {
                workingCalls.add(call);
            }
            Response<EpisodeReplayInfo> response = call.execute();
            synchronized (workingCalls) {
                workingCalls.remove(call);
            }
            if (response.isSuccessful()) {
                EpisodeReplayInfo replayInfo = response.body();
                if (replayInfo != null) {
                    return replayInfo;
                }
                else {
                    throw new IllegalArgumentException("response body is null");
                }
            }
        } catch (Throwable throwable) {
            logger.e("getEpisodeReplayInfoError", "episodeId", episodeId, "dataVersion", dataVersion, throwable);
        }

        return null;
    }

    private EpisodeReplayInfo getSavedEpisodeReplayInfo(int episodeId) {
        String replayInfoStorePath = replayStorageHelper.getReplayInfoStorePath(episodeId);
        byte[] infoStored = replayStorageHelper.getFromStored(replayInfoStorePath);
        if (infoStored == null) {
            return null;
        } else {
            // new String uses the platform default charset to decode the stored JSON.
            return GsonHelper2.fromJsonString(new String(infoStored), EpisodeReplayInfo.class);
        }
    }

    private void saveToCache(String storeKey, byte[] data) {
        // cancel() may clear the cache from another thread
        ReplayLruCache cache = replayCache;
        if (cache == null) {
            return;
        }
        try {
            cache.put(storeKey, data);
        } catch (IllegalStateException e) {
            // A failing put is logged and ignored; the chunk is still returned to the caller.
            logger.e("saveToCache", "IllegalStateException caught !", e.toString());
        }
    }

    /**
     * Always reports success status; a missing file shows up only as null data, which
     * syncReplayData checks before falling back online.
     */
    @NonNull
    @WorkerThread
    private ReplayDataResult syncOfflineReplayData(int episodeId, ReplayDataType replayDataType, int chunkIndex) {
        if (replayInfo == null) {
            replayInfo = getSavedEpisodeReplayInfo(episodeId);
        }
        // With no replay info, a null prefix is passed to the storage helper when building the
        // chunk path.
        String pathPrefix = replayInfo == null ? null : replayInfo.getPathPrefix(replayDataType);
        String chunkFilePath = replayStorageHelper.getChunksStorePath(episodeId, pathPrefix, replayDataType, chunkIndex);
        byte[] bytes = replayStorageHelper.getFromStored(chunkFilePath);
        if (bytes == null) {
            logger.i("syncOfflineReplayData: offline fail");
        }
        return new ReplayDataResult(bytes, ReplayDataResult.STATUS_SUCCESS);
    }

    @WorkerThread
    private ReplayDataResult syncOnlineReplayData(int episodeId, ReplayDataType replayDataType, int chunkIndex) {
        // replayInfo may already come from setReplayInfo or from the offline path's stored copy;
        // the network is queried only if it is still null.
        if (replayInfo == null) {
            replayInfo = getEpisodeReplayInfo(episodeId, dataVersion);
        }
        if (replayInfo == null) {
            logger.e(StringFormatter2.formatWithId(episodeId, "failToGetEpisodeReplayInfo:"));
            return FAILURE_RESULT;
        }
        // getStoreKey dereferences replayInfo, so it has to run after the null check above.
        String storeKey = getStoreKey(replayDataType, chunkIndex);

        // try memory cache
        byte[] bytes = null;
        ReplayLruCache cache = replayCache;
        if (cache != null) {
            bytes = cache.get(storeKey);
        }
        if (bytes != null) {
            return new ReplayDataResult(bytes, ReplayDataResult.STATUS_SUCCESS);
        }

        // A null result means the requested type and index are absent from the replay info.
        EpisodeReplayInfo.ReplayChunkFetchInfo replayChunkInfo = replayInfo.seekChunk(replayDataType, chunkIndex);
        if (replayChunkInfo == null) {
            logger.e(StringFormatter2.formatWithId(episodeId, "MediaInfo-mismatches-EpisodeReplayInfo-in-"));
            return FAILURE_RESULT;
        }

        // retrieve raw reader
        chunkDownloadSwitcher = new ChunkDownloadSwitcher(replayInfo);
        // The lambda lets the switcher poll the cancelled flag during the download.
        ChunkDownloadResult chunkDownloadResult = chunkDownloadSwitcher.downloadResult(replayChunkInfo,
                episodeId, () ->{ return cancelled; });
        // A non-null error type from the switcher counts as failure, whatever the response holds.
        if (chunkDownloadResult.getErrorType() != null) {
            return FAILURE_RESULT;
        }

        Response<ResponseBody> response = chunkDownloadResult.getResponse();
        if (response != null && response.isSuccessful() && response.body() != null) {
            // Try-with-resources closes the body on every return, including cancellation.
            try(ResponseBody body = response.body()) {
                if (cancelled) {
                    return FAILURE_RESULT;
                }

                bytes = body.bytes();

                if (cancelled) {
                    return FAILURE_RESULT;
                }

                // Only encrypt types 0 and 1 are decrypted. Decryption exceptions, other types and
                // missing encrypt info are only logged, and the bytes go on unchanged to the apply
                // check.
                if (replayChunkInfo.getEncryptInfo() != null) {
                    if (replayChunkInfo.getEncryptInfo().getEncryptType() == 0
                            || replayChunkInfo.getEncryptInfo().getEncryptType() == 1) {
                        try {
                            bytes = DecryptReplayChunkUtils.decrypt(bytes, replayChunkInfo.getEncryptInfo());
                        } catch (InvalidKeyException | InvalidAlgorithmParameterException | IllegalBlockSizeException | BadPaddingException e) {
                            logger.e("syncOnlineReplayData/decryptFail");
                        }
                    } else {
                        logger.e("syncOnlineReplayData/encryptTypeUnsupported");
                    }

                } else {
                    logger.e("syncOnlineReplayData/encryptInfoNull");
                }

                ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
                // apply decides acceptance, and the log below treats a false result as a failed
                // MD5 check. Only accepted bytes are cached and returned. The cache holds the
                // processed bytes, so later memory hits skip decryption.
                if (replayChunkInfo.apply(stream)) {
                    if (cancelled) {
                        return FAILURE_RESULT;
                    }
                    saveToCache(storeKey, bytes);
                    // The chunk's chv is carried in the result's md5 field.
                    return new ReplayDataResult(bytes, replayChunkInfo.getChv(), ReplayDataResult.STATUS_SUCCESS);
                }
                logger.e("verifyMd5Fail", storeKey);
            } catch (IOException e) {
                logger.e("syncReplayData", "response IOException", e.getClass().getSimpleName());
            }
        }
        return FAILURE_RESULT;
    }

    public void cancel() {
        // Nothing resets the flag, so every later syncReplayData returns FAILURE_RESULT at once.
        // The flag is set before calls are cancelled so that the worker stops at its next check.
        cancelled = true;
        synchronized (workingCalls) {
            if (!workingCalls.isEmpty()) {
                for (Call call : workingCalls) {
                    call.cancel();
                }
            }
        }
        // Once this is null, saveToCache, removeCache and memory lookups do nothing.
        replayCache = null;
    }

    public EpisodeReplayInfo getReplayInfo() {
        return replayInfo;
    }

    public String getStoreKey(ReplayDataType replayDataType, int chunkIndex) {
        // Requires replayInfo to be set, either through setReplayInfo or by an earlier fetch.
        return ReplayLruCache.getReplayStoreKey(replayInfo.getPathPrefix(replayDataType), replayDataType, chunkIndex);
    }

    public void removeCache(String storeKey) {
        ReplayLruCache cache = replayCache;
        if (cache != null) {
            cache.remove(storeKey);
        }
    }

    public void setOffline(boolean offline) {
        isOffline = offline;
    }

    public void setReplayCache(ReplayLruCache replayCache) {
        this.replayCache = replayCache;
    }

    public void setReplayInfo(EpisodeReplayInfo replayInfo) {
        this.replayInfo = replayInfo;
    }

    public void setReplayStorageHelper(ReplayStorageHelper replayStorageHelper) {
        this.replayStorageHelper = replayStorageHelper;
    }

    /**
     * 同步拉取数据.
     */
    @NonNull
    @WorkerThread
    public ReplayDataResult syncReplayData(int episodeId, ReplayDataType replayDataType, int chunkIndex) {
        // Cancellation is checked before and after the offline read, so a cancel during file
        // access skips the network.
        if (cancelled) {
            return FAILURE_RESULT;
        }
        ReplayDataResult fileResult = syncOfflineReplayData(episodeId, replayDataType, chunkIndex);

        if (cancelled) {
            return FAILURE_RESULT;
        }

        // Stored data wins; the network is tried only when no file bytes were read.
        if (fileResult.data != null) {
            return fileResult;
        }
        else {
            return syncOnlineReplayData(episodeId, replayDataType, chunkIndex);
        }
    }

    /**
     * Immutable result. md5 is set only on successful online downloads, from the chunk's chv, and
     * is null otherwise.
     */
    public static class ReplayDataResult {

        static final int STATUS_FAILURE = 0;
        static final int STATUS_SUCCESS = 1;

        private final byte[] data;
        private final String md5;
        private final int status;

        public ReplayDataResult(byte[] data, int status) {
            this(data, null, status);
        }

        public ReplayDataResult(byte[] data, String md5, int status) {
            this.data = data;
            this.md5 = md5;
            this.status = status;
        }

        public byte[] getData() {
            return data;
        }

        public String getMd5() {
            return md5;
        }

        /**
         * FAILURE_RESULT and any other status but STATUS_SUCCESS give false; offline results with
         * null data still give true.
         */
        public boolean isSuccess() {
            return status == STATUS_SUCCESS;
        }
    }
}
