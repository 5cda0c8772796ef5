/*
 * Shows a Flutter expand-tab fragment above a web app stack, and keeps the "tab_extension" web app
 * preloaded while the activity is in the foreground. Preloading starts in onResume and again
 * whenever a web app exits. Pausing, or entering a web app, hides the tab and drops the preload. A
 * back press goes to the web app stack first. If the stack does not consume it, a tablet leaves
 * the app and any other device takes the default back behaviour.
 */
package com.vallenix.android.zenglish.bizhomehd.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.vallenix.android.zebraenglish.activity.base.EdgeToEdgeConfig
import com.vallenix.android.zebraenglish.activity.base.ZBBaseActivity
import com.vallenix.android.zebraenglish.util.UrlUtils
import com.vallenix.android.zebraenglish.webapp.IWebAppStack
import com.vallenix.android.zebraenglish.webapp.WebAppStack
import com.vallenix.android.zenglish.bizhomehd.databinding.ActivityExpandBinding
import com.zebra.android.common.util.DisplayUtils
import com.zebra.android.tab.expand.HomeExpandTabFlutterFragment
import com.zebra.service.webapp.WebAppServiceApi
import unnamed.ActivityConfigProvider
import unnamed.ActivityLifecycleHelper
import unnamed.AppExitHelper
import unnamed.AppLog
import unnamed.LogText
import unnamed.ViewIds3
import unnamed.ParamKeys
import unnamed.WebAppStackProvider
import unnamed.transaction

@Route(path = "/bizHomeHD/ExpandActivity")
class ExpandActivity: ZBBaseActivity(), WebAppStackProvider, ActivityConfigProvider {

    private var expandFragment: HomeExpandTabFlutterFragment? = null

    /**
     * The stack is built while the activity is constructed, so its callbacks exist before onCreate
     * runs. They reach expandFragment through a nullable field, because the fragment is created
     * later.
     */
    private val webAppStack: WebAppStack = WebAppServiceApi.createWebAppStack(this, -1).apply {
        setOnCloseWebApp { }
        // Once a web app is showing, the Flutter tab is hidden and the preloaded instance is
        // released.
        setOnWebAppEnter {
            expandFragment?.setTabVisible(false)
            releasePreloadWebApp()
        }
        // When the user leaves a web app, the preload is built again for the next entry.
        setOnWebAppExit {
            preloadTabWebApp()
        }
    }

    override fun getWebAppStack(): IWebAppStack = webAppStack

    private fun preloadTabWebApp() {
        // Tells the fragment that it is not itself the preloading tab before the web app preload
        // starts.
        expandFragment?.setTabPreload(false)
        val baseUrl = WebAppServiceApi.webAppManager.findUrl("tab_extension")
        val kv1 = "disableHdFeature" to true
        val kv2 = "isFullScreen" to true
        val kv3 = ParamKeys.flagKey to true
        val kvTitle = "title" to ""
        // The four pairs are appended to the URL found for "tab_extension" as query parameters,
        // and the title is appended with an empty value.
        val url = UrlUtils.appendQueryParams(baseUrl, kv1, kv2, kv3, kvTitle)
        // Log the preload url under this activity's tag
        val logger = AppLog
        logger.d(LogText.withTag(logger, "ExpandActivity", "preloadWebapp url=", url))
        // The preload is skipped when the URL is null or empty. It is also skipped while the stack
        // already holds a web app, so a resume over an open web app preloads nothing.
        if (url?.isNotEmpty() == true && webAppStack.isEmpty) {
            webAppStack.preloadWebApp(url)
        }
    }

    override fun getLayoutId(): Int {
        // The layout comes from view binding in onCreate rather than from a layout id.
        return 0
    }

    override fun getEdgeToEdgeConfig(): EdgeToEdgeConfig {
        return EdgeToEdgeConfig.of(true)
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun isStatusBarLight(): Boolean {
        return true
    }

    override fun exitActivity() {
        AppExitHelper.exitApp(this)
    }

    override fun onBackPressed() {
        // The web app stack gets the back press first, and if it consumes it, the activity does
        // nothing more.
        if (webAppStack.onBackPressed()) {
            return
        }
        if (DisplayUtils.isTablet()) {
            exitActivity()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The lifecycle helper runs before super.onCreate, and its onResume counterpart runs after
        // the preload.
        ActivityLifecycleHelper.onCreate(this)
        super.onCreate(savedInstanceState)
        val binding = ActivityExpandBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val expandFragment = HomeExpandTabFlutterFragment()
        this.expandFragment = expandFragment

        // Using replace means the container holds only this fragment, even if one was already
        // attached.
        supportFragmentManager.transaction {
            replace(ViewIds3.fragment_container, expandFragment)
        }
    }

    override fun onPause() {
        super.onPause()
        expandFragment?.setTabVisible(false)
        webAppStack.releasePreloadWebApp()
    }

    override fun onResume() {
        super.onResume()
        preloadTabWebApp()
        ActivityLifecycleHelper.onResume(this)
    }
}
