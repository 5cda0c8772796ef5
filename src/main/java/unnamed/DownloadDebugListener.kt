/*
 * Download listener that ignores start and progress events and logs finished or failed downloads
 * to the main app log under a debug download tag. Errors also log their code and message. The
 * class is open, so subclasses can override any callback.
 */
package unnamed

open class DownloadDebugListener : DownloadListener {
    override fun onStart(url: String) {
    }

    override fun onProgress(url: String, progress: Long, total: Long) {
    }

    override fun onFinish(
        url: String,
        respHeaders: Map<String, List<String>>,
        fileSize: Long
    ) {
        val client = AppLog.mainClient
        client.tag("debug_ang_download")
        client.log("onFinish: $url")
    }

    override fun onError(url: String, errorInfo: DownloadErrorInfo) {
        val client = AppLog.mainClient
        client.tag("debug_ang_download")
        client.log("onError: code: ${errorInfo.code} msg:${errorInfo.msg} url:$url")
    }
}
