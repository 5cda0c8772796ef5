package unnamed

/** Options a caller hands with one download; the downloader passes them on to the task as given. */
open class DownloadOptions
