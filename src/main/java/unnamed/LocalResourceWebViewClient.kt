/*
 * Answers WebView resource requests from local files or from YTKWebView's interceptor. It passes
 * page-finished, error, render-process and URL-loading events on to the injected callbacks and
 * CommonWebViewParamsUseCase. Both shouldInterceptRequest overloads go through loadLocalResponse.
 * A null result from it falls back to WebViewClient's default handling.
 */
package unnamed

import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import com.vallenix.android.ytkwebview.YTKWebView

import java.io.File
import java.io.FileInputStream

class LocalResourceWebViewClient(
    private val webview: JsWebView,
    private val pageFinishedCallback: (url: String?) -> Unit,
    private val shouldBypassUrl: (url: String) -> Boolean,
    private val shouldInterceptUrl: (url: String) -> Boolean,
    private val getInterceptedFile: (url: String) -> File?,
    private val ytkWebView: YTKWebView,
    private val receivedErrorCallback: (failingUrl: String?, errorCode: Int, description: String?) -> Unit,

    private val commonWebViewParamsUseCase: CommonWebViewParamsUseCase
): WebViewClient(), IWebViewClient {

    /**
     * Order matters: a URL matched by both shouldInterceptUrl and shouldBypassUrl is still served
     * from disk when a file exists. Only when getInterceptedFile returns null does the bypass
     * check decide between null and ytkWebView.
     */
    private fun loadLocalResponse(url: String): WebResourceResponse? {
        if (shouldInterceptUrl(url)) {
            val file = getInterceptedFile(url)
            if (file != null) {
                val filePath = file.absolutePath
                // The path passed to mimeTypeOf is the text after the first '.' in the file name,
                // or null if there is no dot. For example, "/sdcard/page.html" gives "html".
                val path = filePath.lastIndexOf('/').takeIf { it >= 0 }
                    ?.let { index -> filePath.substring(index) }
                    ?.let { url -> url.indexOf('.').takeIf { it >= 0 }?.let { url.substring(it + 1) } }
                val mimeType = CarpBridge.mimeTypeOf(path)
                // Every local file is declared as UTF-8, whatever its type. If the file cannot be
                // opened, FileInputStream throws out of this method.
                return WebResourceResponse(mimeType, "UTF-8", FileInputStream(file))
            }
        }
        if (shouldBypassUrl(url)) {
            return null
        }
        return ytkWebView.interceptRequest(url)
    }

    // 页面加载完成回调
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        pageFinishedCallback.invoke(url)
    }

    override fun onReceivedError(
        view: WebView?,
        errorCode: Int,
        description: String?,
        failingUrl: String?
    ) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        receivedErrorCallback.invoke(failingUrl, errorCode, description)
    }

    override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail): Boolean {
        val url = webview.getUrl()
        commonWebViewParamsUseCase.onRenderProcessGone(view, url, "BaseWebAppFragment", false)
        // Returning true tells the WebView the render-process loss was handled, so the app is not
        // killed. The use case gets the current URL and the string BaseWebAppFragment.
        return true
    }

    override fun shouldInterceptRequest(view: WebView, url: String?): WebResourceResponse? {
        url?.let { loadLocalResponse(it) }?.let { return it }
        return super.shouldInterceptRequest(view, url)
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
        return commonWebViewParamsUseCase.shouldOverrideUrlLoading(view, url)
    }

    override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest?
    ): WebResourceResponse? {
        // Only GET requests can be served from disk or ytkWebView; other methods go straight to
        // the default handling.
        if (request?.method == "GET") {
            request.url?.toString()?.let { loadLocalResponse(it) }?.let { return it }
        }
        return super.shouldInterceptRequest(view, request)
    }

}
