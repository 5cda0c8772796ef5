/*
 * Shows one Flutter fragment for the misc tab and keeps a web app for the misc tab's URL preloaded
 * in the background. The stack's enter and exit callbacks, onPause and onResume keep the
 * fragment's shown or hidden state and the preload in step. When a web app opens on top, or the
 * activity pauses, the fragment is told it is hidden and the preload is released. When that web
 * app closes, or the activity resumes, preloadMiscWebApp marks the fragment shown and preloads
 * again. Back presses go to the web app stack first. If the stack does not use them, on a pad they
 * return to home and finish all activities; otherwise they get the default handling.
 */
package com.vallenix.android.zenglish.bizhomehd.activity

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.vallenix.android.zebraenglish.activity.base.EdgeFitType
import com.vallenix.android.zebraenglish.activity.base.EdgeToEdgeConfig
import com.vallenix.android.zebraenglish.activity.base.EdgeToEdgeHelper
import com.vallenix.android.zebraenglish.activity.base.ZBBaseActivity
import com.vallenix.android.zebraenglish.activity.portal.HomePageTab
import com.vallenix.android.zebraenglish.util.ui.ViewUtils
import com.vallenix.android.zebraenglish.webapp.IWebAppStack
import com.vallenix.android.zebraenglish.webapp.WebAppStack
import com.vallenix.android.zenglish.bizhomehd.R
import com.vallenix.android.zenglish.bizhomehd.databinding.ActivityMiscBinding
import com.zebra.android.common.util.DisplayUtils
import com.zebra.android.common.util.collectIn
import com.zebra.biz.base.subject.BaseSubjectServiceApi
import com.zebra.android.tab.mine.HomeMineTabFlutterFragment
import com.zebra.biz.account.BizAccountServiceApi
import com.zebra.service.webapp.WebAppServiceApi
import unnamed.ActivityLifecycleHelper
import unnamed.HDPageHost
import unnamed.StatusBarUtils
import unnamed.WebAppStackProvider
import unnamed.clickWith
import unnamed.transaction

@Route(path = "/bizHomeHD/MiscActivity")
class MiscActivity : ZBBaseActivity(), WebAppStackProvider, HDPageHost {

    private lateinit var binding: ActivityMiscBinding

    override val enableHDFeature = true

    /**
     * The enter and exit callbacks read homeMiscFragment only when they run. By then the lazy
     * value declared further down is usable.
     */
    private val webAppStack: WebAppStack = WebAppServiceApi.createWebAppStack(this, -1).apply {
        setOnWebAppEnter {
            homeMiscFragment.onPageHidden(false)
            releasePreloadWebApp()
        }
        setOnWebAppExit {
            preloadMiscWebApp()
        }
    }

    override fun getWebAppStack(): IWebAppStack = webAppStack

    /**
     * Looks up the URL for the HomePageTab.MISC tab page. A null URL becomes empty and nothing is
     * preloaded, but the fragment is still marked shown.
     */
    fun preloadMiscWebApp() {
        homeMiscFragment.onPageShown(false)
        val miscUrl = WebAppServiceApi.webAppManager.getWebAppUrl(
            WebAppServiceApi.webAppManager.getTabPages()[HomePageTab.MISC]
        ) ?: ""
        if (miscUrl.isNotEmpty()) {
            webAppStack.preloadWebApp(miscUrl)
        }
    }

    /**
     * One lazy instance is shared by the fragment transaction in onCreate, the stack callbacks and
     * the pause/resume hooks, so all of them act on the fragment that is on screen.
     */
    private val homeMiscFragment by lazy { HomeMineTabFlutterFragment() }

    override fun getEdgeToEdgeConfig(): EdgeToEdgeConfig = EdgeToEdgeConfig.portal()

    override fun backToHome() {
        BaseSubjectServiceApi.toHomeWithFinishAll(this)
    }

    /**
     * The order matters: an open web app consumes the press before any pad or default handling.
     */
    override fun onBackPressed() {
        if (webAppStack.onBackPressed()) {
            return
        }
        if (DisplayUtils.isPad()) {
            BaseSubjectServiceApi.toHomeWithFinishAll(this)
            return
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityLifecycleHelper.onCreated(this)
        super.onCreate(savedInstanceState)
        binding = ActivityMiscBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // With edge-to-edge on, the back button gets margins from the window insets. Otherwise its
        // top margin is set to the status bar height so it is not drawn under the status bar.
        if (EdgeToEdgeHelper.isEdgeToEdgeEnabled(activity)) {
            with(EdgeToEdgeHelper) {
                binding.backIv.applyEdgeToEdge(
                    left = EdgeFitType.MARGIN,
                    top = EdgeFitType.MARGIN
                )
            }
        } else {
            ViewUtils.setTopMargin(StatusBarUtils.getStatusBarHeight(this), binding.backIv)
        }
        supportFragmentManager.transaction {
            add(R.id.miscContainer, homeMiscFragment)
        }
        val root = binding.root
        // Shift the back button left by a quarter of the root width once the root is laid out.
        val updateBackTranslation: () -> Unit = {
            binding.backIv.translationX = -(binding.root.width / 4).toFloat()
        }
        // Before layout the root width is 0, so the shift is posted to run after layout. For
        // example, a root width of 1200 gives translationX -300.
        if (root.width > 0) {
            updateBackTranslation()
        } else {
            root.post(updateBackTranslation)
        }
        binding.backIv.clickWith {
            onBackPressed()
        }
        // Any emission from the account-switch flow closes this screen. Collection is tied to
        // lifecycleScope.
        if (BizAccountServiceApi.isAccountManageEnabled()) {
            BizAccountServiceApi.switchAccountHelper.switchFlow().collectIn(lifecycleScope) {
                finish()
            }
        }
    }

    /**
     * Mirrors the web-app-enter callback: the fragment is marked hidden and the preload is freed
     * while the activity is not in front.
     */
    override fun onPause() {
        super.onPause()
        homeMiscFragment.onPageHidden(false)
        webAppStack.releasePreloadWebApp()
    }

    override fun onResume() {
        super.onResume()
        preloadMiscWebApp()
        ActivityLifecycleHelper.onResumed(this)
    }

    override fun isFullScreen(): Boolean = true

    override fun isStatusBarLight(): Boolean = true
}
