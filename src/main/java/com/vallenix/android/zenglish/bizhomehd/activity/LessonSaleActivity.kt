/*
 * Hosts the lesson sale screen: a HomeSaleFragment under a title bar, together with a web app
 * stack that keeps the lesson page web app preloaded. The activity reports the LESSON tab and
 * always reports the HD feature as enabled. The preload is built in onResume and after each web
 * app exits. It is released in onPause and whenever a web app is entered, and the sale tab is
 * hidden at the same time. A back press goes to the web app stack first. If the stack does not
 * consume it, a tablet exits the app and any other device uses the default behaviour.
 */
package com.vallenix.android.zenglish.bizhomehd.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.vallenix.android.zebraenglish.activity.base.ZBBaseActivity
import com.vallenix.android.zebraenglish.activity.portal.HomePageCurryTab
import com.vallenix.android.zebraenglish.activity.portal.HomePageTab
import com.vallenix.android.zebraenglish.sale.fragment.HomeSaleFragment
import com.vallenix.android.zebraenglish.webapp.IWebAppStack
import com.vallenix.android.zebraenglish.webapp.WebAppStack
import com.vallenix.android.zenglish.bizhomehd.databinding.ActivityLessonSaleBinding
import com.zebra.android.common.util.DisplayUtils
import com.zebra.service.webapp.WebAppServiceApi
import unnamed.ActivityConfigProvider
import unnamed.ActivityLifecycleHelper
import unnamed.AppExitHelper
import unnamed.HomePageTabProvider
import unnamed.StatusBarUtils
import unnamed.ViewIds3
import unnamed.WebAppStackProvider
import unnamed.transaction

@Route(path = "/bizHomeHD/LessonSaleActivity")
class LessonSaleActivity : ZBBaseActivity(), WebAppStackProvider, ActivityConfigProvider, HomePageTabProvider {

    private val curryTab = HomePageCurryTab.LESSON

    private val enableHDFeature = true

    private lateinit var binding: ActivityLessonSaleBinding

    override fun getHomePageTab(): HomePageTab {
        return HomePageTab.LESSON
    }

    override fun getEnableHDFeature(): Boolean {
        return enableHDFeature
    }

    private var saleFragment: HomeSaleFragment? = null
    /**
     * The two local functions run with the stack as their receiver, so releasePreloadWebApp acts
     * on this stack. saleFragment is read when a callback fires, not when the stack is built.
     */
    private val webAppStack: WebAppStack = WebAppServiceApi.createWebAppStack(this, -1).apply {
        fun onLessonPageEnter() {
            saleFragment?.setTabVisible(false)
            releasePreloadWebApp()
        }

        fun onLessonPageExit() {
            preloadLessonWebApp()
        }
        setOnWebAppEnter {
            onLessonPageEnter()
        }
        setOnWebAppExit {
            onLessonPageExit()
        }

    }

    override fun getWebAppStack(): IWebAppStack = webAppStack

    private fun preloadLessonWebApp() {
        saleFragment?.setTabPreload(false)
        // This is a two-step lookup: the pages map, keyed by the LESSON tab, gives a page key, and
        // findUrl turns that key into the URL.
        val lessonPageUrl = WebAppServiceApi.webAppManager.findUrl(WebAppServiceApi.webAppManager.pages[HomePageTab.LESSON])
        // A null or empty URL skips the preload. Unlike ExpandActivity, the preload runs even when
        // the stack is not empty.
        if (!lessonPageUrl.isNullOrEmpty()) {
            webAppStack.preloadWebApp(lessonPageUrl)
        }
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
        ActivityLifecycleHelper.onCreate(this)
        super.onCreate(savedInstanceState)
        binding = ActivityLessonSaleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The status bar placeholder and the title bar are both passed to ignoreHDWhitePadding
        // with false. The placeholder's top padding is applied only once it has been laid out.
        ignoreHDWhitePadding(binding.statusBarPlaceHolder, false)
        ignoreHDWhitePadding(binding.titleBar, false)
        StatusBarUtils.applyStatusBarPaddingWhenLaidOut(this, binding.statusBarPlaceHolder)

        supportFragmentManager.transaction {
            // The fragment is created inside the transaction and kept in the field, so the stack
            // callbacks and the pause and resume handlers can reach it.
            saleFragment = HomeSaleFragment()
            // The field was assigned on the previous line, so the non-null assertion holds here.
            add(ViewIds3.saleContainer, saleFragment!!)
        }
    }

    override fun onPause() {
        super.onPause()
        saleFragment?.setTabVisible(false)
        // Pausing hides the sale tab and drops the preload, matching what happens when a web app
        // is entered.
        webAppStack.releasePreloadWebApp()
    }

    override fun onResume() {
        super.onResume()
        // The preload is rebuilt on every resume, before the lifecycle helper is notified.
        preloadLessonWebApp()
        ActivityLifecycleHelper.onResume(this)
    }
}
