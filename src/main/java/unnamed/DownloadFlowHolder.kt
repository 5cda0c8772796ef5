/*
 * Holds five independent hot streams of download tasks, each also exposed as a read-only shared
 * flow. None has replay or buffer, so emit waits for current subscribers, and a task emitted with
 * no subscriber is dropped.
 */
package unnamed

import com.zebra.android.downloader.core.DownloadTask

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class DownloadFlowHolder {
    val downloadFlow1 = MutableSharedFlow<DownloadTask>()
    val downloadFlow1Shared = downloadFlow1.asSharedFlow()

    val downloadFlow2 = MutableSharedFlow<DownloadTask>()
    val downloadFlow2Shared = downloadFlow2.asSharedFlow()

    val downloadFlow3 = MutableSharedFlow<DownloadTask>()
    val downloadFlow3Shared = downloadFlow3.asSharedFlow()

    val downloadFlow4 = MutableSharedFlow<DownloadTask>()
    val downloadFlow4Shared = downloadFlow4.asSharedFlow()

    val downloadFlow5 = MutableSharedFlow<DownloadTask>()
    val downloadFlow5Shared = downloadFlow5.asSharedFlow()
}
