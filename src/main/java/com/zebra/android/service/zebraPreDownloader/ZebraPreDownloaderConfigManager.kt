package com.zebra.android.service.zebraPreDownloader

import com.vallenix.android.zebraenglish.storage.FlatResourcesHelper
import unnamed.ResourceHelperProxy

/** What the pre-downloaders are set up with: where a resource url's file lives. */
class ZebraPreDownloaderConfig(val resourceHelperStaticProxy: ResourceHelperProxy)

object ZebraPreDownloaderConfigManager {
    /** Resources live in the flat resources folder, one file per url. */
    private val config = ZebraPreDownloaderConfig { url -> FlatResourcesHelper.getResourceFile(url) }

    @JvmStatic
    fun getConfig(): ZebraPreDownloaderConfig = config
}
