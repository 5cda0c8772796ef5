package com.zebra.biz.account

import android.app.Activity
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import unnamed.AppLog

/** Account business services: account management, account switching, the login page. */
object BizAccountServiceApi {

    class SwitchAccountHelper {
        @Volatile
        private var switching = false

        fun isSwitching(): Boolean = switching

        private val switches = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

        /** One value each time the device switches to another account. */
        fun switchFlow(): Flow<Unit> = switches
    }

    /**
     * The country/region codes offered by phone login. This port's backend serves no region list,
     * so a load keeps the codes the login page already knows.
     */
    class CountryRegionUseCase {
        fun load(scope: CoroutineScope) {
            scope.launch {
                AppLog.logger.debug("country regions: no region list served")
            }
        }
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

    @JvmStatic
    val countryRegionUseCase = CountryRegionUseCase()

    /** Account management (several accounts on one device) is a launcher-device feature. */
    @JvmStatic
    fun isAccountManageEnabled(): Boolean = com.zebra.android.common.util.DisplayUtils.isLauncherMode()
}
