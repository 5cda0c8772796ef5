package com.zebra.service.webapp

import android.content.Context
import android.content.Intent
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.vallenix.android.zebraenglish.webapp.activity.WebAppActivity
import com.vallenix.android.zebraenglish.zebralifeycle.activitylifecycle.ActivityStack
import unnamed.AppContextHolder
import unnamed.WebAppStackProvider

/**
 * Opens a web app URL: in the web app stack of the given (or top) activity when it has one and no
 * new page is asked for, else in a new [WebAppActivity].
 */
object WebAppLauncher {

    /** Returns false when the URL is empty and nothing was opened. */
    @JvmStatic
    @JvmOverloads
    fun launch(context: Context? = null, url: String?, newPage: Boolean = false): Boolean {
        if (url.isNullOrEmpty()) return false
        // A native:// link names a page of the program, not a web app: the router opens it.
        if (url.startsWith("native://")) return ZebraActivityRouter.open(url)
        val host = context ?: ActivityStack.getTopActivity()
        if (!newPage && host is WebAppStackProvider) {
            return host.getWebAppStack().loadWebApp(url) != null
        }
        val starter = host ?: AppContextHolder.getContext()
        val intent = Intent(starter, WebAppActivity::class.java).putExtra(WebAppActivity.EXTRA_URL, url)
        if (starter !is android.app.Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        starter.startActivity(intent)
        return true
    }

    @JvmStatic
    @JvmOverloads
    fun open(context: Context? = null, url: String?, newPage: Boolean = false): Boolean =
        launch(context, url, newPage)
}

/** Opens the web app URL from the context, as [WebAppLauncher.launch] does. */
fun openWebApp(context: Context?, url: String?): Boolean = WebAppLauncher.launch(context, url)
