/*
 * Downloads the current sample video into a flat resource folder and turns the file into a poster
 * Bitmap. warmUp starts a task on a shared supervisor scope, and the task calls download, which
 * turns the downloader's callbacks into one suspend result within a 30-second timeout. currentUrl
 * and downloadJob mark the running download, so getCachedFile hides a half-written file.
 * invalidatedUrls hides a file until the next successful download of that URL. invalidate cancels
 * the task, clears the poster and deletes the file.
 */
package valnerel

import android.graphics.Bitmap
import android.os.SystemClock
import com.vallenix.android.zebra.downloadcomponent.downloader.ZBEasyRequestBuilder
import com.vallenix.android.zebraenglish.storage.FlatResourcesHelper
import com.vallenix.android.zebraenglish.storage.ResourceFileHelper
import com.zebra.service.predownload.PreDownloadServiceApi
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.AppLog
import unnamed.MiscUtils
import unnamed.TaggedLog
import unnamed.DirUtils
import unnamed.ScopeFactory

internal object WorkbookSampleVideoPreloader {
    private val logger: TaggedLog
        get() = AppLog.tag("WorkbookSampleVideo")

    /**
     * Non-null only while a download runs. Its URL then reads as not cached.
     */
    private var currentUrl: String? = null
    private const val DOWNLOAD_TIME_OUT = 30_000L

    private var downloadJob: Job? = null
    /**
     * A URL stays here until a later download of it succeeds, so its old file is ignored until
     * then.
     */
    private val invalidatedUrls = mutableSetOf<String>()
    private val scope = ScopeFactory.create(SupervisorJob())
    private val tasks = WorkbookSampleVideoTasks<Bitmap>(scope)
    private var lastWarmUpUrl: String? = null
    private var lastWarmUpTimeMs = 0L

    /**
     * Returns a file only when it is not downloading, not invalidated, and a regular file of
     * nonzero length. An empty file counts as a miss.
     */
    fun getCachedFile(url: String): File? {
        if (currentUrl == url) return null
        if (invalidatedUrls.contains(url)) return null
        return FlatResourcesHelper.getResourceFile(url)?.takeIf { it.isFile && it.length() > 0 }
    }

    private suspend fun download(url: String): Boolean {
        val downloader = PreDownloadServiceApi.getZBDownloaderWrapper {
            File(ResourceFileHelper.getRootDir(), "resources").also { DirUtils.ensureDir(it.absolutePath) }
        }
        // Makes sure the continuation resumes at most once. Success, failure, a synchronous
        // exception and cancellation all race to set it first, and a second resume would throw.
        val completed = AtomicBoolean(false)
        try {
            return suspendCancellableCoroutine { continuation ->
                continuation.invokeOnCancellation { completed.set(true) }
                // If the caller is already cancelled, the download is never started.
                if (continuation.isActive) {
                    try {
                        downloader.download(
                            ZBEasyRequestBuilder().apply {
                                urls = listOf(url)
                                onSuccess = {
                                    if (completed.compareAndSet(false, true)) {
                                        continuation.resume(true)
                                    }
                                }
                                onFailure = {
                                    if (completed.compareAndSet(false, true)) {
                                        continuation.resume(false)
                                    }
                                }
                            }.build()
                        )
                    } catch (e: CancellationException) {
                        // Rethrown so cancellation is not turned into a plain failure.
                        throw e
                    } catch (_: Exception) {
                        if (completed.compareAndSet(false, true)) {
                            continuation.resume(false)
                        }
                    }
                }
            }
        } finally {
            // Set here so callbacks that arrive after the coroutine has ended resume nothing.
            completed.set(true)
            // Release the downloader on the main thread, even when the caller was cancelled.
            withContext(NonCancellable + Dispatchers.Main.immediate) {
                downloader.release()
            }
        }
    }

    /**
     * A cached file gives its poster right away. Otherwise this waits for the running task, or
     * returns null if there is none.
     */
    suspend fun awaitPoster(url: String): Bitmap? {
        getCachedFile(url)?.let { file ->
            return WorkbookSampleVideoPoster.awaitPoster(url, file)
        }
        return tasks.tasks[url]?.let { tasks.awaitTask(it) }
    }

    fun warmUp() {
        scope.launch {
            val url = MiscUtils.getVideoUrl()
            if (url.isEmpty()) return@launch
            val now = SystemClock.elapsedRealtime()
            val cached = getCachedFile(url)
            if (cached != null) {
                logger.info("prefetch_hit resource=${url.hashCode()} bytes=${cached.length()}")
                WorkbookSampleVideoPoster.awaitPoster(url, cached)
                return@launch
            }
            // Skips while any URL is downloading, not just this one.
            if (currentUrl != null || tasks.tasks[url] != null) return@launch
            // Throttles retries. A call at 10_000 ms and another at 25_000 ms for the same URL
            // differ by 15_000, so the second is skipped. A call at 41_000 ms goes ahead.
            if (lastWarmUpUrl == url && now - lastWarmUpTimeMs < 30_000) return@launch
            lastWarmUpUrl = url
            lastWarmUpTimeMs = now

            // Remove a stale file left for an invalidated URL before downloading it again.
            if (invalidatedUrls.contains(url)) {
                FlatResourcesHelper.getResourceFile(url)?.takeIf { it.exists() }?.let { file ->
                    if (!file.delete()) return@launch
                }
            }
            tasks.getOrStart(url) {
                // The job is recorded so the finally block clears only state this task still owns.
                // invalidate may already have cleared it.
                downloadJob = currentCoroutineContext()[Job]
                currentUrl = url
                try {
                    logger.info("download_start resource=${url.hashCode()}")
                    // A timeout gives null and a downloader failure gives false. The log line
                    // distinguishes the two.
                    val success = withTimeoutOrNull(DOWNLOAD_TIME_OUT) { download(url) }
                    // Throws if this task was cancelled during the download, for example by
                    // invalidate, so no success is recorded.
                    currentCoroutineContext().ensureActive()
                    if (success == true) {
                        invalidatedUrls.remove(url)
                        // Cleared before getCachedFile, which would otherwise return null for this
                        // URL.
                        currentUrl = null
                        logger.info("download_success resource=${url.hashCode()} costMs=${SystemClock.elapsedRealtime() - now}")
                        getCachedFile(url)?.let { file ->
                            WorkbookSampleVideoPoster.awaitPoster(url, file)
                        }
                    } else {
                        logger.info("download_${if (success == null) "timeout" else "failed"} resource=${url.hashCode()}")
                        null
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    logger.warn("download failed resource=${url.hashCode()} reason=${e.javaClass.simpleName}")
                    null
                } finally {
                    if (downloadJob == currentCoroutineContext()[Job]) {
                        currentUrl = null
                        downloadJob = null
                    }
                }
            }
        }
    }

    /**
     * The URL is marked invalid first, so getCachedFile stops returning it at once. The poster is
     * cleared before its file is deleted.
     */
    suspend fun invalidate(url: String) {
        invalidatedUrls.add(url)
        if (currentUrl == url) {
            // Clearing downloadJob stops the cancelled task's finally block from touching state.
            // The cancel below then ends its download.
            downloadJob = null
            currentUrl = null
        }
        tasks.tasks.remove(url)?.cancel()
        WorkbookSampleVideoPoster.invalidate(url, FlatResourcesHelper.getResourceFile(url))
        FlatResourcesHelper.getResourceFile(url)?.delete()
    }
}
