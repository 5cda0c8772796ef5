package com.zebra.service.predownload

import android.app.Activity
import com.vallenix.android.zebra.downloadcomponent.downloader.ZBEasyDownloader
import java.io.File
import unnamed.BaseActivityLifecycleCallbacks

/** Downloads of lesson resources made ahead of time. */
object PreDownloadServiceApi {

    /** Pre-downloads may run only while the app is in front; this tells whether they may now. */
    class PreDownloaderLifecycle : BaseActivityLifecycleCallbacks() {
        @Volatile
        var allowed: Boolean = false
            private set

        override fun onGlobalStart(currentActivity: Activity) {
            allowed = true
        }

        override fun onGlobalStop(currentActivity: Activity) {
            allowed = false
        }
    }

    private val preDownloaderLifecycle = PreDownloaderLifecycle()

    @JvmStatic
    fun getPreDownloaderLifecycle(): PreDownloaderLifecycle = preDownloaderLifecycle

    /** A downloader working in the directory [dir] gives; release it when done. */
    @JvmStatic
    fun getZBDownloaderWrapper(dir: () -> File): ZBEasyDownloader = ZBEasyDownloader(dir)

    private val easyDownloader by lazy {
        ZBEasyDownloader { File(unnamed.AppContext.get().cacheDir, "easy_download") }
    }

    /** The app's shared downloader of flat resources (working in the cache). */
    @JvmStatic
    fun getEasyDownloaderWrapper(): ZBEasyDownloader = easyDownloader
}
