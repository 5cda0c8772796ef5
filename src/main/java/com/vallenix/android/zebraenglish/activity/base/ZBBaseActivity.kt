package com.vallenix.android.zebraenglish.activity.base

import android.os.Bundle
import android.view.View
import com.zebra.android.common.base.YtkActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import unnamed.SystemBarUtils

/**
 * Base of the app's pages: window background, system bars or edge-to-edge drawing as the page
 * asks, and a coroutine scope that ends with the page.
 */
abstract class ZBBaseActivity : YtkActivity(), CoroutineScope by MainScope() {

    open fun getWindowBgResId(): Int = 0

    /** The page name the analytics events carry. */
    open fun getFrogPage(): String = javaClass.simpleName

    open fun isFullScreen(): Boolean = false

    open fun isStatusBarLight(): Boolean = false

    /** A full-screen page draws under the bars with its own status bar look; any other fits between them. */
    open fun getEdgeToEdgeConfig(): EdgeToEdgeConfig =
        if (isFullScreen()) EdgeToEdgeConfig.fullScreen(isStatusBarLight()) else EdgeToEdgeConfig.defaultConfig()

    /**
     * Opts a header view out of the white padding an HD page puts around its content. The pages
     * of this program add no such padding, so the view keeps its own layout either way.
     */
    open fun ignoreHDWhitePadding(view: View, ignore: Boolean) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (getWindowBgResId() != 0) {
            window.setBackgroundDrawableResource(getWindowBgResId())
        }
        super.onCreate(savedInstanceState)
        if (EdgeToEdgeHelper.isEdgeToEdgeEnabled(this)) {
            EdgeToEdgeHelper.applyEdgeToEdge(this, getEdgeToEdgeConfig())
        } else {
            if (isFullScreen()) {
                SystemBarUtils.setTransparentBars(this)
                SystemBarUtils.setLayoutFullScreen(this)
            }
            SystemBarUtils.setLightStatusBar(this, isStatusBarLight())
        }
    }

    override fun onDestroy() {
        cancel()
        super.onDestroy()
    }
}
