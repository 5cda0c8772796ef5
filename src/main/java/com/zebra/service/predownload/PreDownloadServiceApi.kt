package com.zebra.service.predownload

import android.app.Activity
import android.util.Log
import com.vallenix.android.zebra.downloadcomponent.downloader.EasyDownloadRequest
import com.vallenix.android.zebra.downloadcomponent.downloader.ZBEasyDownloader
import com.vallenix.android.zebraenglish.predownloader.predownload.PreDownloadUri
import com.vallenix.android.zebraenglish.predownloader.predownload.PreDownloadWrapper
import com.vallenix.android.zebraenglish.predownloader.predownload.PreDownloader
import com.vallenix.android.zebraenglish.predownloader.predownload.api.PreDownloadApi
import com.zebra.android.service.zebraPreDownloader.ZebraPreDownloaderConfigManager
import com.zebra.service.download.DownloaderServiceApi
import com.zebra.service.privacy.PrivacyServiceApi
import java.io.File
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.BaseActivityLifecycleCallbacks
import unnamed.DownloadRetryPolicy
import unnamed.DownloadStatsHelper

/** Downloads of lesson resources made ahead of time. */
object PreDownloadServiceApi {

    /**
     * Pre-downloads may run only while the app is in front: each time it comes to the front (once
     * the privacy consent is given) the listed resources are fetched; leaving pauses them.
     */
    class PreDownloaderLifecycle : BaseActivityLifecycleCallbacks() {
        @Volatile
        var allowed: Boolean = false
            private set

        override fun onGlobalStart(currentActivity: Activity) {
            allowed = true
            if (PrivacyServiceApi.userPrivacyAgreed) startPreDownload()
        }

        override fun onGlobalStop(currentActivity: Activity) {
            allowed = false
            preDownloader.pause()
        }
    }

    private val preDownloaderLifecycle = PreDownloaderLifecycle()

    @JvmStatic
    fun getPreDownloaderLifecycle(): PreDownloaderLifecycle = preDownloaderLifecycle

    private val statHelper = DownloadStatsHelper()

    @JvmStatic
    fun getDownloadStatisticHelper(): DownloadStatsHelper = statHelper

    /** A downloader working in the directory [dir] gives; release it when done. */
    @JvmStatic
    fun getZBDownloaderWrapper(dir: () -> File): ZBEasyDownloader =
        DownloaderServiceApi.createZBEasyDownloaderFactory().create(
            dir, { dir().mkdirs() }, { DownloaderServiceApi.createFileDownloadWorkerFactory() },
            { url -> Log.w("ZBEasyDownloader", "download failed: $url") },
            ZebraPreDownloaderConfigManager.getConfig().resourceHelperStaticProxy, statHelper, DownloadRetryPolicy(), null,
        )

    private val sharedEasyDownloader: ZBEasyDownloader by lazy { PreDownloadWrapper(0) }

    /** The app's shared easy downloader (resources into the flat resources folder). */
    @JvmStatic
    fun getEasyDownloaderWrapper(): ZBEasyDownloader = sharedEasyDownloader

    /** Fetches the resources the app config lists for pre-download. */
    @JvmStatic
    val preDownloader: PreDownloader by lazy { PreDownloader() }

    /**
     * Asks the app config for the resources to pre-download and fetches those not there yet; a
     * pre-download still under way goes on instead. While the app is away the download waits.
     */
    @JvmStatic
    fun startPreDownload() {
        if (preDownloader.getDownloadQueue().size() > 0) {
            preDownloader.resume()
            return
        }
        PreDownloadApi.preDownload().enqueue(object : Callback<List<PreDownloadUri>> {
            override fun onResponse(call: Call<List<PreDownloadUri>>, response: Response<List<PreDownloadUri>>) {
                val uris = response.body()?.filter { it.url.isNotEmpty() }
                if (!response.isSuccessful || uris == null) {
                    Log.w("ZbPre", "pre-download list failed: ${response.code()}")
                    return
                }
                preDownloader.preDownloadUris.clear()
                preDownloader.preDownloadUris.addAll(uris)
                if (!preDownloaderLifecycle.allowed) preDownloader.pause() else preDownloader.resume()
                preDownloader.enqueue(
                    EasyDownloadRequest(
                        uris.map { it.url },
                        { Log.i("ZbPre", "pre-download done: ${preDownloader.preDownloadItems.size} fetched") },
                        { Log.w("ZbPre", "pre-download not complete") },
                    )
                )
            }

            override fun onFailure(call: Call<List<PreDownloadUri>>, t: Throwable) {
                Log.w("ZbPre", "pre-download list failed", t)
            }
        })
    }
}
