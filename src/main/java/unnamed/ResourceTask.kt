package unnamed

import java.io.File

/** What a downloader does with one url: whether it must be fetched, and where the fetched file goes. */
interface ResourceTask {
    fun needDownload(): Boolean

    /** Puts the fetched [file] in its place; the file it now is, or null when that failed. */
    fun onDownloaded(file: File): File?
}
