package com.zebra.android.lib.libCommon

import com.zebra.android.common.util.AppContext
import com.zebra.service.account.AccountServiceApi
import com.zebra.android.lib.libCommon.config.DialogEdgeToEdgeSwitchConfig

/** The app's settings for the common UI library. */
object LibCommonConfigManager {

    class LibCommonConfig {
        var dialogEdgeToEdgeSwitchConfig: DialogEdgeToEdgeSwitchConfig = DialogEdgeToEdgeSwitchConfig()

        /** Whether the app runs on a large (pad) screen. */
        fun isLargeScreen(): Boolean = AppContext.isLargeScreen()

        /** Whether a time zone the server gives the user also becomes the JVM's default; the app sets it. */
        var changeDefaultTimeZone: Boolean = false

        /** The logged-in user's id (0 without one). */
        fun getUserId(): Int = AccountServiceApi.userLogic.userId
    }

    private val config = LibCommonConfig()

    @JvmStatic
    fun getConfig(): LibCommonConfig = config
}
