package unnamed

/** Hears how a whole download task goes: its start, its bytes, its percentage, its speed and its end. */
interface DownloadListener {
    fun onStart()

    fun onProgress(progress: Long, total: Long)

    fun onTaskPercentageUpdate(percent: Float)

    fun onSpeedChange(downloadSpeed: Float) {}

    fun onEnd(downloadResult: DownloadResult)
}
