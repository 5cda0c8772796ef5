/*
 * Contract for a web view wrapper that links JavaScript and native code. It loads pages, calls and
 * evaluates scripts, sends JSON events and exposes a JS bridge object. It also accepts listeners
 * and clients for downloads, talk, chrome and page events.
 */
package unnamed

import android.annotation.SuppressLint
import android.view.View

import com.vallenix.android.ytkjsbridge.YTKJsBridge
import com.vallenix.android.zebraenglish.aitalk.TalkListener

import org.json.JSONArray
import org.json.JSONObject

interface JsWebView : WebViewApi {

    fun addJavascriptInterface(any: Any, str: String)

    fun callJs(method: String, vararg args: Any)

    fun canGoBack(): Boolean

    fun clearCache()

    fun destroyWebView()

    /**
     * Evaluates a script with arguments as a suspending call; the result comes back untyped as
     * Any?.
     */
    suspend fun evaluateJs(js: String, args: Array<Any>): Any?

    fun goBack()

    /**
     * The lint suppression covers the JavascriptInterface warning for objects exposed to pages.
     */
    @SuppressLint("JavascriptInterface")
    fun exposeJsBridge()

    fun getBridgeHost(): Any

    fun getJsBridge(): YTKJsBridge?

    fun getUrl(): String

    fun getView(): View?

    fun getWebView(): WebViewApi

    /**
     * The caller chooses T, the type of the payload passed to the handler for the named event.
     */
    fun <T> observeEvent(name: String, handler: (T) -> Unit)

    fun setProgress(progress: Int)

    fun loadUrl(url: String?)

    fun postMessage(message: String)

    fun reload()

    fun sendArrayEvent(name: String, array: JSONArray)

    fun sendEvent(event: JSONObject)

    fun setDownloadListener(listener: WebDownloadListener)

    fun setTalkListener(listener: TalkListener)

    fun setWebChromeClient(client: ChromeClient)

    fun setWebViewClient(client: WebClient)

    fun setWebViewListener(listener: WebViewListener)
}
