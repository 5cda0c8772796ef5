package unnamed

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.vallenix.android.zebraenglish.predownloader.predownload.PreDownloader
import com.vallenix.android.zebraenglish.predownloader.predownload.PreDownloaderImpl

/**
 * The end of a pre-download task: on success the pre-downloader's update time is set and the
 * caller's success callback runs on the main thread; a failure is logged (the next start tries
 * the missing files again).
 */
class PreDownloadTaskCallback(
    private val preDownloader: PreDownloader,
    private val impl: PreDownloaderImpl,
    private val uiOnSuccessCallback: () -> Unit,
) : FileDownloadCallback {
    override fun onSuccess(result: DownloadResult) {
        preDownloader.updateTime = System.currentTimeMillis()
        Handler(Looper.getMainLooper()).post(uiOnSuccessCallback)
    }

    override fun onError(error: Throwable, result: DownloadResult) {
        Log.w("ZbPre", "pre-download: ${result.files.size} fetched, ${result.errors.size} failed (paused=${impl.paused})", error)
    }
}
