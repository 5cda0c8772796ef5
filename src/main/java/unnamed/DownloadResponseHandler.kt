/*
 * Defines how a download task's HTTP response is consumed within a JobContext, then suspends until
 * the outcome is available as a ProgressRate.
 */
package unnamed

import com.zebra.android.downloader.core.DownloadTask
import okhttp3.Response

interface DownloadResponseHandler {
    suspend fun handleResponse(coroutineScope: JobContext, task: DownloadTask, response: Response)
    suspend fun awaitCompletion(): ProgressRate
}
