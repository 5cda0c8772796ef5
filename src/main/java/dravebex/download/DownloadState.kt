package dravebex.download

/** An episode's download as the cover shows it: its progress (0-100) and whether it is running. */
data class DownloadState(
    val progress: Int,
    val isDownloading: Boolean,
)
