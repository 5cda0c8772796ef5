package com.vallenix.android.zebraenglish.router

import android.content.Context
import android.net.Uri
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.vallenix.android.zebraenglish.zebralifeycle.activitylifecycle.ActivityStack
import com.zebra.service.loader.ServiceRegistry
import unnamed.NativeRouteHandler
import unnamed.AppContext
import unnamed.Router

/**
 * Opens a page from a URL. The URL's path is the page's route (for example
 * zebraenglish://app/bizHomeHD/homeHDActivity or /bizHomeHD/homeHDActivity) and its query
 * parameters become the page's string extras. Returns whether a page was found and opened.
 */
object ZebraActivityRouter {

    @JvmStatic
    fun open(url: String?): Boolean {
        if (url.isNullOrBlank()) return false
        return openUri(Uri.parse(url))
    }

    /** Opens the page of [nativeUrl], or the one of [webUrl] when the first finds none. */
    @JvmStatic
    @JvmOverloads
    fun route(nativeUrl: String?, webUrl: String? = null): Boolean = open(nativeUrl) || open(webUrl)

    /** Opens the page of [url] (a native:// key, an app scheme URL or a route path), else [webUrl]'s. */
    @JvmStatic
    @JvmOverloads
    fun openUrl(url: String?, webUrl: String? = null): Boolean = route(url, webUrl)

    @JvmStatic
    fun openUri(uri: Uri?): Boolean {
        if (uri?.scheme == "native") return routeNative(uri)
        // A web page opens in the program's web container, as native://webCommon?url= does.
        if (uri?.scheme == "http" || uri?.scheme == "https") {
            return routeNative(Uri.Builder().scheme("native").authority("webCommon").appendQueryParameter("url", uri.toString()).build())
        }
        val path = uri?.path?.takeIf { it.startsWith("/") && it.length > 1 } ?: return false
        val postcard = Router.build(path).postcard
        uri.queryParameterNames.forEach { name ->
            postcard.withString(name, uri.getQueryParameter(name))
        }
        var found = false
        val context: Context = ActivityStack.getCurActivity() ?: AppContext.get()
        postcard.navigation(context, object : NavCallback() {
            override fun onFound(postcard: Postcard?) {
                found = true
            }

            override fun onArrival(postcard: Postcard?) {
            }

            override fun onLost(postcard: Postcard?) {
                found = false
            }
        })
        return found
    }

    /**
     * native://key?params goes to the NativeRouteHandler that ServiceRegistry lists under key, with
     * the key as path and the query parameters; false when no handler is listed or its class is not
     * in the program.
     */
    private fun routeNative(uri: Uri): Boolean {
        val key = uri.host ?: return false
        val handler = try {
            ServiceRegistry.getService(NativeRouteHandler::class.java, key)
        } catch (e: ReflectiveOperationException) {
            null
        } ?: return false
        val params = HashMap<String, String>()
        uri.queryParameterNames.forEach { name -> params[name] = uri.getQueryParameter(name) ?: "" }
        return handler.route(key, params, null)
    }
}
