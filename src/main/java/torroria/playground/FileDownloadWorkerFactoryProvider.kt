/*
 * Exposes the download service's worker factory as a plain function and asks DownloaderServiceApi
 * each time it is invoked.
 */
package torroria.playground

import com.zebra.service.download.DownloaderServiceApi

import unnamed.FileDownloadWorkerFactory

internal object FileDownloadWorkerFactoryProvider : () -> FileDownloadWorkerFactory {
    override fun invoke(): FileDownloadWorkerFactory {
        return DownloaderServiceApi.createFileDownloadWorkerFactory()
    }
}
