/*
 * Bridges the player SDK downloader to the app's offline download model: it keeps per-task
 * bindings of SDK request and listener, translates SDK status objects into DownloadState values,
 * cancels tasks, and answers diagnostic status queries. The bindings map is guarded by lock, and
 * cancelDownload holds the lock only while removing an entry, making the SDK calls outside it. SDK
 * calls in cancel and query are wrapped so a thrown error is logged instead of propagated.
 * translateStatus is static and reads no instance state, returning null for SDK states it does not
 * turn into an update.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.runtime.internal.StabilityInferred;

import com.vallenix.android.encyclopedia.offlinedownload.engine.EngineDownloadException;
import com.vallenix.android.encyclopedia.offlinedownload.engine.EngineErrorCategory;
import com.vallenix.engine.playerv2.YLPlayerDownloadRequest;
import com.vallenix.engine.playerv2.YLPlayerDownloaderV2;

import java.util.HashMap;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Thin wrapper around YLPlayerDownloaderV2.
 */
@StabilityInferred(parameters = 0)
public final class PlayerDownloadEngine {

    /**
     * Single static logger, shared by every instance and by the static translateStatus.
     */
    @NotNull
    public static final AppLog.Logger LOG = AppLog.named(
            AppLog.create(AppLog.Companion, new LogTag("YLPlayerVideoDownloadEngine"), null, 6),
            "YLPlayerVideoDownloadEngine");

    /** Request and listener registered for one download task. */
    public static final class DownloadBinding {
        @NotNull
        public final YLPlayerDownloadRequest ylRequest;
        @NotNull
        public final OfflineDownloadListener nativeListener;

        public DownloadBinding(@NotNull YLPlayerDownloadRequest ylRequest,
                               @NotNull OfflineDownloadListener nativeListener) {
            this.ylRequest = ylRequest;
            this.nativeListener = nativeListener;
        }

        /**
         * Two bindings are equal only when both the request and the listener are equal by their
         * own equals methods.
         */
        @Override
        public final boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof DownloadBinding)) {
                return false;
            }
            DownloadBinding other = (DownloadBinding) o;
            if (!ylRequest.equals(other.ylRequest)) {
                return false;
            }
            if (!nativeListener.equals(other.nativeListener)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Computes 31 * request hash + listener hash, using the same two fields as equals so
            // equal bindings hash alike.
            int result = ylRequest.hashCode() * 31;
            return nativeListener.hashCode() + result;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Binding(ylRequest=" + ylRequest + ", nativeListener=" + nativeListener + ")";
        }
    }

    /**
     * Guards bindings; HashMap is not thread-safe, so each access to the map must synchronize on
     * this object.
     */
    @NotNull
    public final Object lock = new Object();
    /**
     * One entry per task key holding the SDK request and the listener registered for it;
     * cancelDownload removes the entry.
     */
    @NotNull
    public final HashMap<DownloadTaskKey, DownloadBinding> bindings = new HashMap<>();

    /* ------------------------------------------------------------------- */
    /*  Translator: native DownloadStatus -> DownloadState                 */
    /* ------------------------------------------------------------------- */

    public static DownloadState translateStatus(YLPlayerDownloaderV2.DownloadStatus status) {
        // SDK state codes map as 0 paused, 1 pending, 2 downloading, 3 completed, 5 failed; 4
        // (removing) and any other code return null instead of a state.
        long downloadSize = status.downloadSize;
        long totalSize = status.totalSize;
        switch (status.state) {
            case 1:
                LOG.debug("YLPlayerDownloaderV2.DOWNLOAD_STATE_PENDING:" + "status.totalSize=" + status.totalSize + ",status.downloadSize=" + status.downloadSize + ",status.downloadSpeed=" + status.downloadSpeed);
                return DownloadState.Pending.INSTANCE;
            case 2:
                LOG.debug("YLPlayerDownloaderV2.DOWNLOAD_STATE_DOWNLOADING:" + "status.totalSize=" + status.totalSize + ",status.downloadSize=" + status.downloadSize + ",status.downloadSpeed=" + status.downloadSpeed);
                // Only this state carries the download speed; the byte counts pass through
                // unchanged.
                return new DownloadState.Downloading(downloadSize, totalSize, status.downloadSpeed);
            case 3:
                LOG.debug("YLPlayerDownloaderV2.DOWNLOAD_STATE_COMPLETED:" + "status.totalSize=" + status.totalSize + ",status.downloadSize=" + status.downloadSize + ",status.downloadSpeed=" + status.downloadSpeed);
                // Completed reports totalSize alone; downloadSize is not carried over.
                return new DownloadState.Completed(totalSize);
            case 0:
                LOG.debug("YLPlayerDownloaderV2.DOWNLOAD_STATE_PAUSE:" + "status.totalSize=" + status.totalSize + ",status.downloadSize=" + status.downloadSize + ",status.downloadSpeed=" + status.downloadSpeed);
                return new DownloadState.Paused(downloadSize, totalSize);
            case 4:
                LOG.debug("|PEDIA_OFFLINE_DL| translateStatus: REMOVING -> null (ignored)");
                return null;
            case 5: {
                LOG.debug("YLPlayerDownloaderV2.DOWNLOAD_STATE_ERROR:" + "status.totalSize=" + status.totalSize + ",status.downloadSize=" + status.downloadSize);
                Pair<EngineErrorCategory, String> mapped;
                // Error codes map 1 to disk full, 2 to disk ops and 3 to network; any other code
                // becomes UNKNOWN with the code in the message, e.g. error 7 gives "engine:
                // unknown error code=7".
                switch (status.error) {
                    case 3:
                        mapped = new Pair<EngineErrorCategory, String>(EngineErrorCategory.NETWORK, "engine: network error");
                        break;
                    case 1:
                        mapped = new Pair<EngineErrorCategory, String>(EngineErrorCategory.DISK_FULL, "engine: disk full");
                        break;
                    case 2:
                        mapped = new Pair<EngineErrorCategory, String>(EngineErrorCategory.DISK_OPS, "engine: disk ops error");
                        break;
                    default:
                        mapped = new Pair<EngineErrorCategory, String>(EngineErrorCategory.UNKNOWN,
                                "engine: unknown error code=" + status.error);
                        break;
                }
                // The pair's category and message become the exception's first two arguments; the
                // exception is wrapped in a Failed state and returned, not thrown.
                return new DownloadState.Failed(new EngineDownloadException(mapped.component1(), mapped.component2(), null, 4, null));
            }
            default:
                LOG.warn("|PEDIA_OFFLINE_DL| translateStatus: unknown SDK state=" + status.state + " -> null (ignored)");
                return null;
        }
    }

    /* ------------------------------------------------------------------- */
    /*  Cancel                                                             */
    /* ------------------------------------------------------------------- */

    /** Clears the task and removes its listener; failures are only logged. */
    public final void cancelDownload(@NotNull DownloadTaskKey key) {
        DownloadBinding binding;
        // Only the map removal is locked, so SDK calls that block or throw never hold up other
        // threads waiting on the lock.
        synchronized (lock) {
            binding = bindings.remove(key);
        }
        // An unknown or already cancelled key makes no SDK calls, so a second cancel of the same
        // key does nothing.
        if (binding == null) return;
        try {
            YLPlayerDownloaderV2.clearTask(binding.ylRequest);
        } catch (Throwable e) {
            LOG.error("cancel failed", e);
        }
        // A separate try block lets the listener removal run even when clearTask throws.
        try {
            YLPlayerDownloaderV2.removeDownloadListener(binding.ylRequest, binding.nativeListener);
        } catch (Throwable e) {
            LOG.error("cancel: removeListener failed", e);
        }
    }

    /* ------------------------------------------------------------------- */
    /*  Diagnostic: query all statuses                                      */
    /* ------------------------------------------------------------------- */

    /**
     * Queries the raw status of every task. The callback gets an empty list when the SDK
     * is not initialized or the query fails.
     */
    public final void queryAllStatuses(@NotNull Function1<? super List<TaskStatus>, Unit> callback) {
        boolean sdkInited;
        // An exception from the initialization check is treated as not initialized and takes the
        // empty-list path.
        try {
            sdkInited = YLPlayerDownloaderV2.isInitialized();
        } catch (Throwable t) {
            sdkInited = false;
        }
        LOG.debug("queryAllStatuses: ENTRY sdkInited=" + sdkInited);
        if (!sdkInited) {
            LOG.warn("queryAllStatuses: SDK NOT initialized, callback empty");
            callback.invoke(EmptyList.INSTANCE);
            return;
        }
        try {
            LOG.debug("queryAllStatuses: calling YLPlayerDownloaderV2.getDownloadStatus");
            // Results are delivered through StatusQueryCallback, which receives the caller's
            // callback and this engine; when it fires is up to the SDK.
            YLPlayerDownloaderV2.getDownloadStatus(new StatusQueryCallback(callback, this));
        } catch (Throwable e) {
            LOG.error("queryAllStatuses failed", e);
            callback.invoke(EmptyList.INSTANCE);
        }
    }

}
