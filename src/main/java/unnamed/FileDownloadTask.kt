package unnamed

import com.vallenix.android.zebraenglish.predownloader.predownload.ZBEasyDownloaderWrapper
import com.vallenix.android.zebraenglish.storage.ResourceFileHelper
import java.io.File
import java.util.ArrayDeque
import java.util.concurrent.ConcurrentHashMap

/**
 * Fetches the [urls] that [needDownloadMap] holds, in list order, each into a work file that its
 * resource task then puts in place. Stops between files while the queue is paused and goes on
 * with the rest when run again. [needVerifyFileReady]: a file that is missing or empty after its
 * task (a folder for an unpacked zip) counts as failed.
 */
class FileDownloadTask(
    @JvmField val needDownloadMap: Map<String, ResourceTask>,
    @JvmField val callback: FileDownloadCallback,
    @JvmField val workerFactory: FileDownloadWorkerFactory,
    @JvmField val sourceProvider: DownloadSourceProvider,
    @JvmField val onComplete: ((DownloadResult) -> Unit)?,
    @JvmField val needVerifyFileReady: Boolean,
    urls: List<String>,
    @JvmField val downloadOptions: DownloadOptions?,
) {
    /** Where the files are fetched to before their tasks move them. */
    @JvmField
    var workDir: () -> File = { File(ResourceFileHelper.getRootDir(), "downloading") }

    private val pending = ArrayDeque(urls.distinct().filter { needDownloadMap.containsKey(it) })
    private val total = pending.size
    private val files = ConcurrentHashMap<String, File>()
    private val errors = ConcurrentHashMap<String, Throwable>()
    private var size = 0L

    @Volatile
    private var cancelled = false

    @Volatile
    private var worker: FileDownloadWorker? = null

    /** Runs until every url was tried (true) or the queue paused it (false). */
    fun run(isPaused: () -> Boolean, retry: ZBEasyDownloaderWrapper.Callback?): Boolean {
        while (true) {
            if (cancelled) return true
            if (isPaused()) return false
            val url = pending.peek() ?: break
            fetch(url, retry)
            if (cancelled) return true
            pending.poll()
            callback.onProgress(total - pending.size, total)
        }
        val result = DownloadResult(HashMap(files), HashMap(errors), size)
        callback.onSize(size)
        val error = errors.values.firstOrNull()
        if (error == null) callback.onSuccess(result) else callback.onError(error, result)
        onComplete?.invoke(result)
        return true
    }

    private fun fetch(url: String, retry: ZBEasyDownloaderWrapper.Callback?) {
        val task = needDownloadMap.getValue(url)
        val dir = workDir().also { it.mkdirs() }
        val work = File(dir, "${url.hashCode().toUInt()}.part")
        var attempt = 0
        while (!cancelled) {
            attempt++
            try {
                val current = workerFactory.create().also { worker = it }
                var bytes = -1L
                var lastError: Exception? = null
                for (source in sourceProvider.sources(url)) {
                    try {
                        bytes = current.download(source, work)
                        break
                    } catch (e: Exception) {
                        lastError = e
                    }
                }
                if (bytes < 0) throw lastError ?: IllegalStateException("no source for $url")
                val placed = task.onDownloaded(work)
                    ?: throw IllegalStateException("could not put $url in place")
                if (needVerifyFileReady && !(placed.isDirectory || placed.length() > 0)) {
                    throw IllegalStateException("$url is not ready at $placed")
                }
                files[url] = placed
                size += bytes
                return
            } catch (e: Exception) {
                work.delete()
                if (cancelled || retry == null || !retry.shouldRetry(url, attempt, e)) {
                    errors[url] = e
                    return
                }
            } finally {
                worker = null
            }
        }
    }

    /** Stops the fetch that runs and the rest of the task; nothing more is reported. */
    fun cancel() {
        cancelled = true
        worker?.cancel()
    }
}
