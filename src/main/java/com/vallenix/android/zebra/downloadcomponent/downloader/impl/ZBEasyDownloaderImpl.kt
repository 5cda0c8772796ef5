package com.vallenix.android.zebra.downloadcomponent.downloader.impl

import android.os.Handler
import android.os.Looper
import com.vallenix.android.zebra.downloadcomponent.downloader.ZBEasyDownloader
import com.vallenix.android.zebraenglish.predownloader.predownload.ZBEasyDownloaderWrapper
import com.zebra.service.download.DownloaderServiceApi
import com.vallenix.android.zebraenglish.storage.FlatResourcesHelper
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import unnamed.DownloadOptions
import unnamed.DownloadQueue
import unnamed.DownloadResult
import unnamed.DownloadSourceProvider
import unnamed.DownloadStatsHelper
import unnamed.FileDownloadCallback
import unnamed.FileDownloadTask
import unnamed.FileDownloadWorkerFactory
import unnamed.ResourceCacheTask
import unnamed.ResourceHelperProxy
import unnamed.ResourceTask
import unnamed.ZipDownloadTask

/**
 * The easy downloader over OkHttp. A download looks up each url's file through
 * [resourceHelperStaticProxy] ([createResourceTaskMap]), leaves out those already there, and queues
 * one task ([createDownloadTask]) that fetches the rest into the [normalResourceDirResolver] folder
 * and moves each into place; with [unzipZipResource] a zip url is unpacked into its folder
 * ([unzipDirStore]) and checked against its MD5 map ([ZipDownloadTask]). [onBeforeStartCallback]
 * runs before each download; each failed url goes to [onSingleFileErrorButIgnoreCallback]; with
 * [ignoreSingleFileError] failed files do not fail the download. [callback] decides retries,
 * [resultMapper] may rewrite a result before it is reported.
 */
open class ZBEasyDownloaderImpl(
    @JvmField val normalResourceDirResolver: () -> File,
    @JvmField val onBeforeStartCallback: () -> Unit,
    @JvmField val getFileDownloadWorkerFactoryCallback: () -> FileDownloadWorkerFactory,
    @JvmField val onSingleFileErrorButIgnoreCallback: (String) -> Unit,
    @JvmField val unzipZipResource: Boolean,
    @JvmField val ignoreSingleFileError: Boolean,
    @JvmField val resourceHelperStaticProxy: ResourceHelperProxy,
    @JvmField val statHelper: DownloadStatsHelper,
    @JvmField val callback: ZBEasyDownloaderWrapper.Callback?,
    @JvmField val resultMapper: ((DownloadResult) -> DownloadResult)?,
) : ZBEasyDownloader {

    @JvmField
    val downloadQueue = DownloadQueue(callback)

    @JvmField
    @Volatile
    var paused = false

    /** Where a zip url's download is kept until it is unpacked. */
    @JvmField
    val zipFileStore = ZipFileStore(normalResourceDirResolver)

    /** The folder a zip url is unpacked into. */
    @JvmField
    val unzipDirStore = UnzipDirStore()

    /** Zip urls whose unpacking failed its check (false). */
    @JvmField
    val extractStates = ConcurrentHashMap<String, Boolean>()

    /** Zip urls whose unpacking did not end with the folder in place (false). */
    @JvmField
    val unzipStates = ConcurrentHashMap<String, Boolean>()

    private val mainHandler = Handler(Looper.getMainLooper())

    override fun getDownloadQueue(): DownloadQueue = downloadQueue

    override fun pause() {
        paused = true
        downloadQueue.pause()
    }

    override fun isPaused(): Boolean = paused

    override fun resume() {
        paused = false
        downloadQueue.resume()
    }

    override fun release() {
        pause()
        downloadQueue.clear()
    }

    override fun download(
        flatResourceUrls: List<String>,
        extraResourceUrls: List<String>?,
        uiOnSuccessCallback: () -> Unit,
        onProgress: ((Float) -> Unit)?,
        onError: ((Throwable) -> Unit)?,
        forceDownload: Boolean,
        onTotalSize: ((Long) -> Unit)?,
        onCount: ((Int) -> Unit)?,
        needVerifyFileReady: Boolean,
        id: Long,
        onFileResults: ((Array<Pair<String, String>>) -> Unit)?,
        onResult: ((DownloadResult) -> Unit)?,
        retryCount: Int,
        downloadOptions: DownloadOptions?,
    ) {
        onBeforeStartCallback()
        val urls = (flatResourceUrls + extraResourceUrls.orEmpty()).filter { it.isNotEmpty() }.distinct()
        val cacheTasks = ArrayList(urls.map { ResourceCacheTask(it, resourceHelperStaticProxy.getFile(it)) })
        val needDownloadMap = HashMap<String, ResourceTask>()
        for ((url, task) in createResourceTaskMap(cacheTasks)) {
            if (forceDownload || task.needDownload()) needDownloadMap[url] = task
        }
        onCount?.invoke(needDownloadMap.size)
        val startMark = statHelper.onStart(id, needDownloadMap.size)
        val onComplete: (DownloadResult) -> Unit = { raw ->
            val result = resultMapper?.invoke(raw) ?: raw
            statHelper.onEnd(id, startMark, result)
            result.errors.keys.forEach(onSingleFileErrorButIgnoreCallback)
            onFileResults?.invoke(result.files.map { it.key to it.value.absolutePath }.toTypedArray())
            onResult?.invoke(result)
        }
        if (needDownloadMap.isEmpty()) {
            onComplete(DownloadResult(emptyMap(), emptyMap(), 0L))
            mainHandler.post(uiOnSuccessCallback)
            return
        }
        val task = createDownloadTask(
            needDownloadMap, uiOnSuccessCallback, onProgress, onError, onComplete,
            needVerifyFileReady, id, onTotalSize, retryCount, downloadOptions,
        )
        task.workDir = normalResourceDirResolver
        downloadQueue.add(task)
    }

    /** Each url with what becomes of it: by default its file from the resource helper. */
    open fun createResourceTaskMap(resourceCacheTasks: ArrayList<ResourceCacheTask>): Map<String, ResourceTask> =
        resourceCacheTasks.associate { task ->
            task.url to if (unzipZipResource && task.url.endsWith("zip")) ZipResourceTask(task.url) else task
        }

    /** A zip url: done when its folder is there; a fetched zip is unpacked and checked. */
    private inner class ZipResourceTask(private val url: String) : ResourceTask {
        override fun needDownload(): Boolean = unzipDirStore.getTargetDir(url).list().isNullOrEmpty()

        override fun onDownloaded(file: File): File? {
            val zipFile = zipFileStore.getZipFile(url)
            val size = file.length()
            ResourceCacheTask(url, zipFile).onDownloaded(file) ?: return null
            extractStates.remove(url)
            unzipStates.remove(url)
            ZipDownloadTask(this@ZBEasyDownloaderImpl, url).onFinish(url, emptyMap(), size)
            val targetDir = unzipDirStore.getTargetDir(url)
            if (extractStates[url] == false || unzipStates[url] == false || !targetDir.isDirectory) return null
            return targetDir
        }
    }

    /** The task fetching [needDownloadMap]'s urls, reporting to the request's callbacks. */
    open fun createDownloadTask(
        needDownloadMap: HashMap<String, ResourceTask>,
        uiOnSuccessCallback: () -> Unit,
        onProgress: ((Float) -> Unit)?,
        onError: ((Throwable) -> Unit)?,
        onComplete: ((DownloadResult) -> Unit)?,
        needVerifyFileReady: Boolean,
        id: Long,
        onSize: ((Long) -> Unit)?,
        retryCount: Int,
        downloadOptions: DownloadOptions?,
    ): FileDownloadTask {
        val taskCallback = object : FileDownloadCallback {
            override fun onProgress(done: Int, total: Int) {
                onProgress?.invoke(if (total == 0) 1f else done.toFloat() / total)
            }

            override fun onSize(bytes: Long) {
                onSize?.invoke(bytes)
            }

            override fun onSuccess(result: DownloadResult) {
                mainHandler.post(uiOnSuccessCallback)
            }

            override fun onError(error: Throwable, result: DownloadResult) {
                if (ignoreSingleFileError) {
                    mainHandler.post(uiOnSuccessCallback)
                } else if (onError != null) {
                    mainHandler.post { onError(error) }
                }
            }
        }
        return DownloaderServiceApi.createIFileDownloadTask(
            needDownloadMap, taskCallback, getFileDownloadWorkerFactoryCallback(),
            DownloadSourceProvider(), onComplete, needVerifyFileReady, ArrayList(needDownloadMap.keys), downloadOptions,
        )
    }
}

/** A zip url's download, in the downloader's folder (named after the url's unzip folder). */
class ZipFileStore(private val dir: () -> File) {
    fun getZipFile(url: String): File = File(dir(), FlatResourcesHelper.getUnzipDir(url).name + ".zip")
}

/** A zip url's folder: its unzip folder among the flat resources. */
class UnzipDirStore {
    fun getTargetDir(url: String): File = FlatResourcesHelper.getUnzipDir(url)
}
