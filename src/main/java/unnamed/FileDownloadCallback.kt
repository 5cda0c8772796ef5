package unnamed

/** What a download task reports while it runs and once it ends. */
interface FileDownloadCallback {
    fun onProgress(done: Int, total: Int) {}

    fun onSize(bytes: Long) {}

    fun onSuccess(result: DownloadResult)

    fun onError(error: Throwable, result: DownloadResult)
}
