package unnamed

import java.io.File

/** A resource the pre-downloader fetched: its url, its group and its local file. */
data class PreDownloadItem(val url: String, val group: Int, val file: File)
