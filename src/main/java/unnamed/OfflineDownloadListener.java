/*
 * Bridges status callbacks from the player's downloader to an offline-download queue entry. Each
 * callback translates the SDK status through PlayerDownloadEngine, logs the raw and translated
 * values, and forwards the translation to the queue entry when there is one. Any Throwable from
 * that entry is caught and logged, so it never reaches the downloader callback.
 */
package unnamed;

import kotlin.Unit;

import com.vallenix.android.encyclopedia.offlinedownload.queue.DownloadStatusListener;
import com.vallenix.engine.playerv2.YLPlayerDownloaderV2;

import kotlin.Result;
import kotlin.ResultKt;

public final class OfflineDownloadListener implements YLPlayerDownloaderV2.DownloadListener {

    public final PlayerDownloadEngine downloadManager;

    public final DownloadTask task;

    public final DownloadStatusListener queueEntry;

    public OfflineDownloadListener(PlayerDownloadEngine downloadManager, DownloadTask task, DownloadStatusListener queueEntry) {
        this.downloadManager = downloadManager;
        this.task = task;
        this.queueEntry = queueEntry;
    }

    @Override
    public final void onDownloadStatusChanged(YLPlayerDownloaderV2.DownloadStatus ySDKStatus) {
        DownloadTask task = this.task;
        DownloadStatusListener queueEntry = this.queueEntry;
        DownloadState translated = PlayerDownloadEngine.translateStatus(ySDKStatus);
        // Logs the hash of the path rather than the path, plus downloaded/total size and speed;
        // the translated state appears by its class simple name, or as null.
        String message = "|PEDIA_OFFLINE_DL| SDK_listener pathHash=" + task.path.hashCode() + " rawState=" + ySDKStatus.state + " dl=" + ySDKStatus.downloadSize + '/' + ySDKStatus.totalSize + " sp=" + ySDKStatus.downloadSpeed + " -> translated=" + (translated != null ? translated.getClass().getSimpleName() : null);
        AppLog.Logger log = PlayerDownloadEngine.LOG;
        log.info(message);
        // When translateStatus returns null the status is only logged and not forwarded.
        if (translated != null) {
            Object result;
            // Works like Kotlin runCatching: success yields Unit, a Throwable becomes a Result
            // failure, and only a failure's exception is logged.
            try {
                queueEntry.onStatusChanged(translated);
                result = Unit.INSTANCE;
            }
            catch (Throwable error) {
                result = ResultKt.createFailure(error);
            }
            Throwable e = (result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null);
            if (e != null) {
                log.error("|PEDIA_OFFLINE_DL| listener.onStatusChanged threw", e);
            }
        }
    }
}
