package unnamed

import com.vallenix.android.zebraenglish.predownloader.predownload.PreDownloadUri
import com.vallenix.android.zebraenglish.predownloader.predownload.PreDownloader
import com.vallenix.android.zebraenglish.predownloader.predownload.PreDownloaderImpl

/**
 * One listed pre-download resource: it goes to its resource file (the downloader's resource
 * helper), where the app's screens look for it, and is then counted among the pre-downloader's
 * items.
 */
class PreDownloadUriTask(
    private val preDownloader: PreDownloader,
    private val uri: PreDownloadUri,
    impl: PreDownloaderImpl,
) : ResourceTask {
    private val cacheTask = ResourceCacheTask(uri.url, impl.resourceHelperStaticProxy.getFile(uri.url))

    override fun needDownload(): Boolean = cacheTask.needDownload()

    override fun onDownloaded(file: java.io.File): java.io.File? {
        val placed = cacheTask.onDownloaded(file) ?: return null
        synchronized(preDownloader.preDownloadItems) {
            preDownloader.preDownloadItems.add(PreDownloadItem(uri.url, uri.group, placed))
        }
        return placed
    }
}
