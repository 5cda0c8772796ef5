/*
 * Describes the web view wrapper that pages use for loading and navigation, JavaScript evaluation
 * and calls, and access to the JS bridge. It also covers listeners for page, load, error and
 * navigation events, plus AI talk callbacks. It extends JsWebView and also exposes a target
 * JsWebView through getWebView.
 */
package unnamed

import android.annotation.SuppressLint
import android.view.View
import com.vallenix.android.ytkjsbridge.YTKJsBridge
import com.vallenix.android.zebraenglish.aitalk.AiTalkListener
import org.json.JSONArray
import org.json.JSONObject

interface WebViewBridge: JsWebView {
    fun stopPlayback()

    /**
     * The caller chooses T, and the callback receives the script result as that type.
     */
    fun <T> evaluateJs(script: String, resultCallback: (data: T) -> Unit)

    fun setProgress(newProgress: Int)

    fun callJsMethod(method: String, vararg args: Any)

    fun canGoBack(): Boolean

    // WebView的Url
    fun getUrl(): String

    // 获得WebView
    fun getView(): View?

    // 获得目标WebView
    fun getWebView(): JsWebView

    // 页面返回
    fun goBack()

    fun clearCache()

    fun setNavigationListener(listener: NavigationListener)

    suspend fun invokeBridge(method: String, args: Array<Any>): Any

    fun loadUrl2(url: String?)

    fun setPageListener(listener: ResultCallback5)

    fun setLoadListener(listener: LoadListener)

    fun setErrorListener(listener: ErrorListener2)

    fun addJsInterface(`object`: Any, name: String)

    // 刷新
    fun reload()

    @SuppressLint("JavascriptInterface")
    fun enableJsBridge()

    fun sendJsonMessage(jsonObject: JSONObject)

    fun dispatchEvent(eventType: String)

    fun setAiTalkListener(iAiTalk: AiTalkListener)

    fun getJsBridge(): YTKJsBridge?
    fun getHost(): Any
    fun callWithArray(callback: String, array: JSONArray)
}
