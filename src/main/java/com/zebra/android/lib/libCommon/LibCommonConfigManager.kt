package com.zebra.android.lib.libCommon

import com.zebra.android.common.util.AppContext
import com.zebra.android.lib.libCommon.config.DialogEdgeToEdgeSwitchConfig

/** The app's settings for the common UI library. */
object LibCommonConfigManager {

    class LibCommonConfig {
        var dialogEdgeToEdgeSwitchConfig: DialogEdgeToEdgeSwitchConfig = DialogEdgeToEdgeSwitchConfig()

        /** Whether the app runs on a large (pad) screen. */
        fun isLargeScreen(): Boolean = AppContext.isLargeScreen()
    }

    private val config = LibCommonConfig()

    @JvmStatic
    fun getConfig(): LibCommonConfig = config
}
