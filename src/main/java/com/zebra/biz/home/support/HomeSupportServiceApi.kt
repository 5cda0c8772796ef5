package com.zebra.biz.home.support

import android.net.Uri
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter

/** Home support services: app links (https links into the app). */
object HomeSupportServiceApi {

    /**
     * An https link is taken in; it is opened at once, and if no page takes it yet it waits until
     * home asks for pending links.
     */
    class AppLinkManager {
        private var pendingLink: Uri? = null

        fun canHandle(uri: Uri): Boolean = uri.scheme == "https" || uri.scheme == "http"

        fun handle(uri: Uri) {
            pendingLink = if (ZebraActivityRouter.openUri(uri)) null else uri
        }

        fun handlePendingLink() {
            val link = pendingLink ?: return
            pendingLink = null
            ZebraActivityRouter.openUri(link)
        }
    }

    private val appLinkManager = AppLinkManager()

    @JvmStatic
    fun getAppLinkManager(): AppLinkManager = appLinkManager
}
