package com.zebra.android.lib.libCommon

import com.zebra.android.lib.libCommon.config.DialogEdgeToEdgeSwitchConfig

/** The app's settings for the common UI library. */
object LibCommonConfigManager {

    class LibCommonConfig {
        var dialogEdgeToEdgeSwitchConfig: DialogEdgeToEdgeSwitchConfig = DialogEdgeToEdgeSwitchConfig()
    }

    private val config = LibCommonConfig()

    @JvmStatic
    fun getConfig(): LibCommonConfig = config
}
