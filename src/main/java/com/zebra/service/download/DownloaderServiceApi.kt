package com.zebra.service.download

import com.vallenix.android.zebra.downloadcomponent.downloader.ZBEasyDownloader
import com.vallenix.android.zebra.downloadcomponent.downloader.impl.ZBEasyDownloaderImpl
import com.vallenix.android.zebraenglish.predownloader.predownload.ZBEasyDownloaderWrapper
import java.io.File
import okhttp3.OkHttpClient
import unnamed.DownloadOptions
import unnamed.DownloadResult
import unnamed.DownloadSourceProvider
import unnamed.DownloadStatsHelper
import unnamed.FileDownloadCallback
import unnamed.FileDownloadTask
import unnamed.FileDownloadWorkerFactory
import unnamed.ResourceHelperProxy
import unnamed.ResourceTask
import unnamed.ZipInstaller
import unnamed.ZipMd5Verifier

/** The download component: easy downloaders, their tasks and the workers fetching files over one OkHttp client. */
object DownloaderServiceApi {
    private val client by lazy { OkHttpClient() }

    /**
     * Builds easy downloaders that unpack zip urls into their folders, and report a failed file to
     * their error callback and still fail on it.
     */
    fun interface ZBEasyDownloaderFactory {
        fun create(
            normalResourceDirResolver: () -> File,
            onBeforeStartCallback: () -> Unit,
            getFileDownloadWorkerFactoryCallback: () -> FileDownloadWorkerFactory,
            onSingleFileErrorButIgnoreCallback: (String) -> Unit,
            resourceHelperStaticProxy: ResourceHelperProxy,
            statHelper: DownloadStatsHelper,
            callback: ZBEasyDownloaderWrapper.Callback?,
            resultMapper: ((DownloadResult) -> DownloadResult)?,
        ): ZBEasyDownloader
    }

    fun createZBEasyDownloaderFactory(): ZBEasyDownloaderFactory =
        ZBEasyDownloaderFactory { dir, onBeforeStart, workerFactory, onFileError, proxy, stats, callback, mapper ->
            ZBEasyDownloaderImpl(dir, onBeforeStart, workerFactory, onFileError, true, false, proxy, stats, callback, mapper)
        }

    /** A task fetching [urls] (those [needDownloadMap] holds, in this order). */
    fun createIFileDownloadTask(
        needDownloadMap: Map<String, ResourceTask>,
        callback: FileDownloadCallback,
        workerFactory: FileDownloadWorkerFactory,
        sourceProvider: DownloadSourceProvider,
        onComplete: ((DownloadResult) -> Unit)?,
        needVerifyFileReady: Boolean,
        urls: List<String>,
        downloadOptions: DownloadOptions?,
    ): FileDownloadTask = FileDownloadTask(
        needDownloadMap, callback, workerFactory, sourceProvider, onComplete, needVerifyFileReady, urls, downloadOptions,
    )

    /** Unpacks zips and checks them against their MD5 map. */
    fun getZipUtil(): ZipInstaller = ZipMd5Verifier

    fun createFileDownloadWorkerFactory(): FileDownloadWorkerFactory = FileDownloadWorkerFactory(client)

    /** Workers for files that come from the resource CDN; the task's source provider names the addresses. */
    fun createFileDownloadWorkerWithCdnAwareFactory(): FileDownloadWorkerFactory = FileDownloadWorkerFactory(client)
}
