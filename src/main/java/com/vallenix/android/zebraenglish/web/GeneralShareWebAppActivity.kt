package com.vallenix.android.zebraenglish.web

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import com.vallenix.android.zebraenglish.activity.base.ZBBaseActivity
import com.vallenix.android.zebraenglish.home.HomeServices
import com.vallenix.android.zebraenglish.web.commonweb.CommonWebController
import com.yuanfudao.android.common.webview.bean.LoginBean

/**
 * A common web page: a web view that loads the URL of its intent, with the common JS bridge
 * ([CommonWebController]: clipboard, login, share list) in the page's window. Back goes back in
 * the page's history first. The page's login call opens login, as home's empty view does.
 */
open class GeneralShareWebAppActivity : ZBBaseActivity(), WebLoginHandler {

    lateinit var webView: WebView
        private set

    lateinit var controller: CommonWebController
        private set

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = WebViewClient()
        setContentView(webView)
        controller = CommonWebController(this, webView)
        controller.loginHandler = this
        val url = intent.getStringExtra(EXTRA_URL)
        if (!url.isNullOrEmpty()) {
            webView.loadUrl(url)
        }
    }

    override fun onLogin(bean: LoginBean) = HomeServices.toLogin(this)

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack()
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        webView.removeJavascriptInterface(CommonWebController.JS_NAME)
        webView.destroy()
        super.onDestroy()
    }

    companion object {
        const val EXTRA_URL = "url"

        /** Read by [unnamed.ShareWebAppTagProvider] to have this class loaded; holds no state. */
        @JvmField
        var initMarker: Int = 0
    }
}
