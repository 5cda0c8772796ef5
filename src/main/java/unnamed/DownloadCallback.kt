package unnamed

/** Hears that one file finished downloading: its url, the response headers and its size. */
abstract class DownloadCallback {
    open fun onFinish(url: String, respHeaders: Map<String, List<String>>, size: Long) {}

    /** Hears that the whole task ended, with the files that came and the errors of those that did not. */
    open fun onEnd(downloadResult: DownloadResult) {}
}
