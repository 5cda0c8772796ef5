/*
 * Records when a web page reaches load-url, display and JS-ready (or JS-ready timeout) in one
 * WebAppDisplayInfo. Once load-url, display and either JS-ready or the timeout are all set, the
 * info is posted as JSON to the page's WebView or WebViewBridge and logged to SlsClog. Each mark
 * keeps only its first timestamp unless ifRepeat is true. Later display, JS-ready or timeout calls
 * report again.
 */
package unnamed

import android.webkit.WebView
import com.vallenix.android.ytkjsbridge.postJson
import com.vallenix.android.zebraenglish.log.SlsClog
import com.vallenix.android.zebraenglish.webapp.monitor.WebAppDisplayInfo
import java.lang.ref.WeakReference
import org.json.JSONObject

internal class WebAppDisplayMonitor : WebAppMonitor, WebAppDisplayTracker {
    private val logger = LogHelper.createLogger(AppLogger, "WebToApp", "WebAppMonitor", AppLogger)

    /**
     * The view is held weakly and typed as Any. reportDisplayInfo handles WebView and
     * WebViewBridge.
     */
    private var webviewRef: WeakReference<Any>? = null
    override fun setWebviewRef(webview: WeakReference<Any>?) {
        webviewRef = webview
    }

    override fun getWebviewRef(): WeakReference<Any>? {
        return webviewRef
    }

    override fun monitorClean() {
        // A fresh record clears every timestamp and the record's prerender flag. The preRender
        // field keeps its value.
        webappDisplayInfo = WebAppDisplayInfo()
    }

    override fun markLoadUrl(ifRepeat: Boolean) {
        // A zero timestamp means unset. markLoadUrl never reports, so if it arrives last, the
        // report waits for the next display, JS-ready or timeout call.
        if (ifRepeat || webappDisplayInfo.webappLoadUrlTimestamp == 0L) {
            webappDisplayInfo.webappLoadUrlTimestamp = System.currentTimeMillis()
            logger.d("markLoadUrl()")
        }
    }

    private var preRender: Boolean = false
    override fun setPreRender(isPreRender: Boolean) {
        preRender = isPreRender
        // The flag is kept both here and in the reported record.
        webappDisplayInfo.prerender = isPreRender
    }

    override fun isPreRender() = preRender

    private var webappDisplayInfo = WebAppDisplayInfo()

    override fun markDisplay(ifRepeat: Boolean) {
        if (ifRepeat || webappDisplayInfo.webappDisplayTimestamp == 0L) {
            webappDisplayInfo.webappDisplayTimestamp = System.currentTimeMillis()
            reportDisplayInfo()
            logger.d("markDisplay()")
        }
    }

    override fun markJsReady(ifRepeat: Boolean) {
        if (ifRepeat || webappDisplayInfo.jsReadyTimestamp == 0L) {
            // A JS-ready mark clears any earlier timeout flag before reporting.
            webappDisplayInfo.jsReadyTimeout = false
            webappDisplayInfo.jsReadyTimestamp = System.currentTimeMillis()
            reportDisplayInfo()
            logger.d("markJsReady()")
        }
    }

    override fun setJsReadyTimeout() {
        webappDisplayInfo.jsReadyTimeout = true
        reportDisplayInfo()
        logger.d("setJsReadyTimeout()")
    }

    private fun reportDisplayInfo() {
        if (webappDisplayInfo.webappLoadUrlTimestamp != 0L
            && webappDisplayInfo.webappDisplayTimestamp != 0L
            && (webappDisplayInfo.jsReadyTimestamp != 0L || webappDisplayInfo.jsReadyTimeout)
        ) {
            // If the view has been collected or is of another type, only an error is logged. The
            // SlsClog line below is still written.
            when (val webview = webviewRef?.get()) {
                is WebView -> webview.postJson(JSONObject(webappDisplayInfo.writeJson()))
                is WebViewBridge -> webview.sendJsonMessage(JSONObject(webappDisplayInfo.writeJson()))
                else -> logger.e("webview is null, webappDisplayInfo: $webappDisplayInfo")
            }
            SlsClog.log("WebAppMonitor/webappDisplayInfo", "value" to webappDisplayInfo.writeJson())
        }
    }
}
