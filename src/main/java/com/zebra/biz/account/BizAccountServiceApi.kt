package com.zebra.biz.account

import android.app.Activity
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter

/** Account business services: account management, account switching, the login page. */
object BizAccountServiceApi {

    class SwitchAccountHelper {
        @Volatile
        private var switching = false

        fun isSwitching(): Boolean = switching
    }

    class AuthLoginHelper {
        /** Opens the phone login page; after login the page goes on to [nextUrl]. */
        fun toLogin(
            activity: Activity,
            requestCode: Int,
            nextUrl: String?,
            fromGuide: Boolean,
            closeOnBack: Boolean,
            clearTask: Boolean,
        ) {
            ZebraActivityRouter.open("/login/phone" + (nextUrl?.let { "?next=" + android.net.Uri.encode(it) } ?: ""))
        }
    }

    @JvmStatic
    val switchAccountHelper = SwitchAccountHelper()

    @JvmStatic
    val authLoginHelper = AuthLoginHelper()

    /** Account management (several accounts on one device) is a launcher-device feature. */
    @JvmStatic
    fun isAccountManageEnabled(): Boolean = com.zebra.android.common.util.DisplayUtils.isLauncherMode()
}
