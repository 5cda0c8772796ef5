package com.vallenix.android.zebra.downloadcomponent.downloader

import unnamed.DownloadOptions
import unnamed.DownloadQueue
import unnamed.DownloadResult

/**
 * The easy downloader: resource urls in, local files out. [download] takes the urls with their
 * callbacks; [enqueue] and [download] of a built request go through it. Work waits in the
 * [getDownloadQueue] queue and stops between files while paused.
 */
interface ZBEasyDownloader {

    /** Downloads the request's urls: its onSuccess once all are there, its onFailure once one failed. */
    fun enqueue(zbEasyRequest: EasyDownloadRequest) {
        download(
            zbEasyRequest.urls, null, { zbEasyRequest.onSuccess?.invoke() }, null,
            { _ -> zbEasyRequest.onFailure?.invoke() },
        )
    }

    /** The same as [enqueue]. */
    fun download(request: EasyDownloadRequest) = enqueue(request)

    fun pause()

    fun isPaused(): Boolean

    fun resume()

    /**
     * Downloads the urls whose files are not there yet ([forceDownload]: all of them).
     * [uiOnSuccessCallback] runs on the main thread once every file is there, [onError] with the
     * first failure; [onProgress] hears the share done (0..1), [onTotalSize] the bytes fetched,
     * [onCount] how many urls need fetching, [onFileResults] url/local path pairs and [onResult]
     * the whole result.
     */
    fun download(
        flatResourceUrls: List<String>,
        extraResourceUrls: List<String>? = null,
        uiOnSuccessCallback: () -> Unit,
        onProgress: ((Float) -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null,
        forceDownload: Boolean = false,
        onTotalSize: ((Long) -> Unit)? = null,
        onCount: ((Int) -> Unit)? = null,
        needVerifyFileReady: Boolean = false,
        id: Long = 0L,
        onFileResults: ((Array<Pair<String, String>>) -> Unit)? = null,
        onResult: ((DownloadResult) -> Unit)? = null,
        retryCount: Int = 0,
        downloadOptions: DownloadOptions? = null,
    )

    fun getDownloadQueue(): DownloadQueue

    /** Whether work given to this downloader is not finished yet. */
    fun isDownloading(): Boolean = getDownloadQueue().size() > 0

    /** Drops the work given so far (the file under way stops); the downloader takes new work after. */
    fun cancel() {
        getDownloadQueue().clear()
    }

    /** Stops this downloader's work for good. */
    fun release() {
        pause()
        getDownloadQueue().clear()
    }
}
