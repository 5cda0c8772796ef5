package com.zebra.android.common.util

import android.content.Intent
import android.content.pm.PackageManager
import unnamed.AppContext

/** What kind of device and screen the app runs on. */
object DisplayUtils {

    /**
     * Whether the app runs as the device's launcher: it is the activity that answers the HOME
     * intent.
     */
    @JvmStatic
    fun isLauncherMode(): Boolean {
        val context = AppContext.get()
        val home = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
        val resolved = context.packageManager.resolveActivity(home, PackageManager.MATCH_DEFAULT_ONLY)
        return resolved?.activityInfo?.packageName == context.packageName
    }

    /** Whether the page on top is the study center (the HD home page). */
    @JvmStatic
    fun isStudyCenterPage(): Boolean =
        com.vallenix.android.zebraenglish.zebralifeycle.activitylifecycle.ActivityStack.getTopActivity()
            ?.javaClass?.name == "com.vallenix.android.zenglish.bizhomehd.home.activity.HomeHDActivity"

    /** A screen whose shorter side is at least 600dp. */
    @JvmStatic
    fun isPad(): Boolean = AppContext.get().resources.configuration.smallestScreenWidthDp >= 600

    @JvmStatic
    fun isHd(): Boolean = isPad()

    /** Whether pages take their HD layouts: on a pad. */
    @JvmStatic
    fun isHdScreen(): Boolean = isPad()

    /**
     * Whether home shows the curry tab set (HomePageCurryTab) instead of HomePageTab's. This build's
     * home screen (HomeHDActivity) shows HomePageTab's tabs.
     */
    @JvmStatic
    fun useCurryTabs(): Boolean = false

    @JvmStatic
    fun isTablet(): Boolean = isPad()

    /** Whether the app runs on an HD device (a pad), which takes the HD dialog layouts. */
    @JvmStatic
    fun isHdDevice(): Boolean = isPad()

    /**
     * Whether the app runs on the kiddo learning device, which has its own build of the app's
     * pages (/kiddoCourse/...). This program is the phone and pad app, so it never does.
     */
    @JvmStatic
    fun isKiddoDevice(): Boolean = false

    /** Whether the app talks to a test server set instead of the online one. */
    @JvmStatic
    fun isTestEnvironment(): Boolean = com.zebra.android.common.util.AppContext.environment.isNotOnline

    /** A compact window: narrower than 600dp. */
    @JvmStatic
    fun isCompactScreen(): Boolean = AppContext.get().resources.configuration.screenWidthDp < 600

    /** Whether this is the overseas build (see AppRegion). */
    @JvmStatic
    fun isOverseas(): Boolean = unnamed.AppRegion.isOverseas()

    /**
     * Whether a logout is passed on to the launch service (LogoutHandler). No file shows a case
     * that keeps it back, so this port always passes it on.
     */
    @JvmStatic
    fun shouldNotifyLogout(): Boolean = true
}
