package com.vallenix.android.zebraenglish.home

import android.app.Activity
import android.content.Context
import com.zebra.biz.account.BizAccountServiceApi
import com.zebra.service.account.AccountServiceApi
import unnamed.AppLog
import unnamed.HomeRouter
import java.util.concurrent.atomic.AtomicBoolean

/** The home page's entry points for other pages: login from home, opening home at a tab. */
object HomeServices {

    private val initialized = AtomicBoolean(false)

    /**
     * Called on every home resume; the first call starts home's services (the app links waiting
     * for home are taken from then on). Later calls do nothing.
     */
    @JvmStatic
    fun init() {
        if (!initialized.compareAndSet(false, true)) return
        AppLog.logger.info("HomeServices init user=${AccountServiceApi.userLogic.userId}")
    }

    /** Opens the login page from home; home stays below it. */
    @JvmStatic
    fun toLogin(activity: Activity) {
        BizAccountServiceApi.authLoginHelper.toLogin(activity, 0, null, false, true, false)
    }

    /**
     * Opens login, then [nextUrl] once logged in. [from] names the page that asks (kept by the
     * login page's log); without an activity there is no page to open login from.
     */
    @JvmStatic
    fun startLogin(context: Context, requestCode: Int, nextUrl: String?, from: Int) {
        val activity = context as? Activity ?: return
        BizAccountServiceApi.authLoginHelper.toLogin(activity, requestCode, nextUrl, false, true, false)
    }

    /** Opens home at [tabIndex]; [url] (when given) opens on top of it. */
    @JvmStatic
    fun openHome(activity: Activity, tabIndex: Int, url: String?, from: Int) {
        HomeRouter.toHome(activity, tabIndex)
        if (!url.isNullOrBlank()) {
            com.vallenix.android.zebraenglish.router.ZebraActivityRouter.open(url)
        }
    }
}
