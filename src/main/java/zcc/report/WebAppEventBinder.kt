package zcc.report

import com.vallenix.android.ytkjsbridge.onJsEvent
import unnamed.WebAppHost

/**
 * 给 [WebAppHost] 绑定 JS 事件（checkIn / pageInited）。
 *
 * useCombineWebView 时通过 webViewProxy 注册，否则通过 webView 注册；
 * 另外设置 webAppStack 的关闭回调。
 */
internal fun DailyReportWebAppActivity.bindWebAppEvents(host: WebAppHost) {
    if (webAppConfig.useCombineWebView) {
        // If webViewProxy returns null, neither event gets a listener.
        host.webViewProxy()?.observeEvent("checkIn", CheckInBridgeListener(this))
        host.webViewProxy()?.observeEvent("pageInited", PageInitedBridgeListener(this))
    } else {
        host.webView().onJsEvent("checkIn", CheckInJsEventListener(this))
        host.webView().onJsEvent("pageInited", PageInitedJsEventListener(this))
    }
    // The close callback is set in both modes, unless webAppStack is null.
    host.webAppStack?.setOnCloseWebApp(CloseWebAppListener(this))
}
