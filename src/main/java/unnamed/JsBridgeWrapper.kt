/*
 * Gives callers a single WebViewBridge while a delegate, chosen once from the vendor build check,
 * does all the work. Every method passes its arguments unchanged to the delegate and returns the
 * delegate's result. Behaviour, threading and lifecycle rules are therefore those of whichever
 * implementation was chosen. Callers can hold this type in both vendor and default builds without
 * knowing which bridge sits behind it.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.vallenix.android.ytkjsbridge.YTKJsBridge
import com.vallenix.android.zebraenglish.aitalk.AiTalkListener
import com.zebra.android.common.util.VendorUtils
import org.json.JSONArray
import org.json.JSONObject

/**
 * 统一的 JsBridge 包装类
 *
 * 按厂商环境选择 VendorJsBridge 或 DefaultJsBridge，并将所有调用转发给它。
 */
class JsBridgeWrapper(context: Context, isDebug: Boolean) : WebViewBridge {
    /**
     * The vendor check runs once, during construction, so the choice cannot change for the life of
     * this object. Both branches receive the same context and debug flag.
     */
    private val delegate: WebViewBridge =
        if (VendorUtils.isVendorBuild()) {
            VendorJsBridge(context, isDebug)
        } else {
            DefaultJsBridge(context, isDebug)
        }

    override fun stopPlayback() {
        delegate.stopPlayback()
    }

    override fun <T> evaluateJs(event: String, call: (T) -> Unit) {
        // T is not checked here; the delegate alone decides what value reaches call.
        delegate.evaluateJs(event, call)
    }

    override fun setProgress(progress: Int) {
        delegate.setProgress(progress)
    }

    override fun reset() {
        delegate.reset()
    }

    override fun refresh() {
        delegate.refresh()
    }

    override fun callJsMethod(event: String, vararg arg: Any) {
        // The spread operator hands the arguments on as separate varargs. Without it, the delegate
        // would receive one argument holding the whole array.
        delegate.callJsMethod(event, *arg)
    }

    override fun addJsObject(`object`: Any, namespace: String) {
        delegate.addJsObject(`object`, namespace)
    }

    override fun canGoBack(): Boolean {
        return delegate.canGoBack()
    }

    override fun destroy() {
        delegate.destroy()
    }

    override fun getRealView(): View {
        // WebViewBridge declares getRealView and getWebView as non-null, while getView may return
        // null, and each result is passed back as received.
        return delegate.getRealView()
    }

    override fun getUrl(): String {
        return delegate.getUrl()
    }

    override fun getView(): View? {
        return delegate.getView()
    }

    override fun getWebView(): JsWebView {
        return delegate.getWebView()
    }

    override fun goBack() {
        delegate.goBack()
    }

    override fun clearCache() {
        delegate.clearCache()
    }

    override fun setNavigationListener(client: NavigationClient) {
        delegate.setNavigationListener(client)
    }

    override fun loadUrl(url: String) {
        delegate.loadUrl(url)
    }

    override suspend fun invokeBridge(swift: String, argumentsList: Array<Any?>): Any? {
        // Suspends for as long as the delegate's invokeBridge does and returns its result, null
        // included.
        return delegate.invokeBridge(swift, argumentsList)
    }

    override fun loadUrl2(url: String?) {
        // The URL may be null here, unlike loadUrl; the null is passed on as is.
        delegate.loadUrl2(url)
    }

    override fun setPageListener(listener: PageListener) {
        delegate.setPageListener(listener)
    }

    override fun onPause() {
        delegate.onPause()
    }

    override fun onResume() {
        delegate.onResume()
    }

    override fun setLoadListener(client: LoadListener) {
        delegate.setLoadListener(client)
    }

    override fun setErrorListener(listener: ErrorListener) {
        delegate.setErrorListener(listener)
    }

    override fun addJsInterface(obj: Any, namespace: String) {
        delegate.addJsInterface(obj, namespace)
    }

    override fun reload() {
        delegate.reload()
    }

    override fun setVisible(isVisible: Boolean) {
        delegate.setVisible(isVisible)
    }

    override fun setYTKJsBridgeDebugMode(debugMode: Boolean) {
        delegate.setYTKJsBridgeDebugMode(debugMode)
    }

    @SuppressLint("JavascriptInterface")
    override fun enableJsBridge() {
        delegate.enableJsBridge()
    }

    override fun sendJsonMessage(data: JSONObject) {
        delegate.sendJsonMessage(data)
    }

    override fun dispatchEvent(script: String) {
        delegate.dispatchEvent(script)
    }

    override fun setAiTalkListener(listener: AiTalkListener) {
        delegate.setAiTalkListener(listener)
    }

    override fun callWithArray(event: String, array: JSONArray) {
        delegate.callWithArray(event, array)
    }

    override fun getJsBridge(): YTKJsBridge? {
        return delegate.getJsBridge()
    }

    override fun getHost(): Any {
        return delegate.getHost()
    }
}
