package com.zebra.android.lib.libRouter

import com.zebra.android.common.util.DisplayUtils
import kotlinx.coroutines.flow.MutableStateFlow

/** The router library's settings: which device variant ("hd" or "phone") routes resolve to. */
object LibRouterConfigManager {

    class RouterConfig(private val hd: Boolean) {
        fun isHD(): Boolean = hd
    }

    @JvmStatic
    val routerConfig: MutableStateFlow<RouterConfig> by lazy { MutableStateFlow(RouterConfig(DisplayUtils.isHd())) }
}
