package unnamed

import java.io.File

/**
 * The outcome of one download task: the local file of each url that came, the error of each that
 * did not, and the bytes fetched.
 */
class DownloadResult(
    @JvmField val files: Map<String, File>,
    @JvmField val errors: Map<String, Throwable>,
    @JvmField val totalSize: Long,
) {
    val isSuccess: Boolean get() = errors.isEmpty()

    /** The urls that came, and those that did not. */
    val succeeded: List<String> get() = files.keys.toList()
    val failed: List<String> get() = errors.keys.toList()
}
