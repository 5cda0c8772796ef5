/*
 * Builds one downloader when the manager is constructed. It does this by passing the folder
 * resolver, worker factory, URL handler and pre-download hooks to DownloaderServiceApi. A
 * ResDownloadCallback made from this manager is passed in too, so downloader events come back
 * through the manager.
 */
package torroria.playground

import com.vallenix.android.zebra.downloadcomponent.downloader.ZBEasyDownloader
import com.zebra.service.download.DownloaderServiceApi
import com.zebra.service.predownload.PreDownloadServiceApi

import java.io.File

import unnamed.CoroutineUtils
import unnamed.DownloadHandle
import unnamed.DownloadTaskOptions
import unnamed.ResDownloadCallback

import torroria.playground.ui.PlaygroundGameCardView

internal class PlaygroundResDownloadManager(
    val cardListener: PlaygroundGameCardView.Listener,
    val normalResourceDirResolver: () -> File
) {

    val easyDownloaderImplDelegate: ZBEasyDownloader

    init {
        // The arguments are positional, so their order must match createZBEasyDownloaderImpl's
        // parameters.
        easyDownloaderImplDelegate = DownloaderServiceApi.createZBEasyDownloaderImpl(
            normalResourceDirResolver,
            PreDownloadServiceApi.getOnBeforeStartCallback(),
            FileDownloadWorkerFactoryProvider,
            PicBookStoreUrlHandler,
            true,
            false,
            DownloadTaskOptions(),
            PreDownloadServiceApi.getDownloadStatisticHelper(),
            CoroutineUtils(),
            ResDownloadCallback(this)
        )
    }

    companion object {
        /**
         * This class never assigns it. It is a shared, mutable static field, so whichever code
         * sets it decides its lifetime.
         */
        @JvmField
        var sInstance: DownloadHandle? = null
    }
}
