package unnamed

/** Hears that one file finished downloading: its url, the response headers and its size. */
abstract class DownloadCallback {
    open fun onFinish(url: String, respHeaders: Map<String, List<String>>, size: Long) {}
}
