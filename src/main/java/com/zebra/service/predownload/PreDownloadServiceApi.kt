package com.zebra.service.predownload

import com.vallenix.android.zebra.downloadcomponent.downloader.ZBEasyDownloader
import java.io.File

/** The resource download service: downloaders for pages that fetch resources ahead of use. */
object PreDownloadServiceApi {
    /** A downloader working in the directory [dir] gives; release it when done. */
    @JvmStatic
    fun getZBDownloaderWrapper(dir: () -> File): ZBEasyDownloader = ZBEasyDownloader(dir)
}
