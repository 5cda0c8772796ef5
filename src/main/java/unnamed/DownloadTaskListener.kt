/*
 * Logs each download lifecycle callback under one debug tag and does nothing else. The class is
 * open, so subclasses can override single callbacks and keep the rest.
 */
package unnamed

open class DownloadTaskListener : DownloadListener {

    /**
     * Marked volatile so a progress value written on one callback thread is visible to the next.
     */
    @Volatile
    private var lastProgress: Long = 0L

    override fun onEnd(downloadResult: DownloadResult) {
        AppLogger.setTag("debug_ang_download")
        AppLogger.log("task onEnd: success size ${downloadResult.succeeded.size} fail size ${downloadResult.failed.size}")
    }

    override fun onProgress(progress: Long, total: Long) {
        // Repeated reports of the same byte count are skipped, so only changes are logged.
        if (progress != lastProgress) {
            AppLogger.setTag("debug_ang_download")
            AppLogger.log("task onProgress: $progress  $total")
            lastProgress = progress
        }
    }

    override fun onStart() {
        AppLogger.setTag("debug_ang_download")
        AppLogger.log("task onStart: ")
    }


    override fun onTaskPercentageUpdate(percent: Float) {
        AppLogger.setTag("debug_ang_download")
        AppLogger.log("task percent : $percent")
    }
}
