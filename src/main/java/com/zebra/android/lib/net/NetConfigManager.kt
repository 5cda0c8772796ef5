package com.zebra.android.lib.net

/** The network library's settings: the product named in request headers. */
class NetConfigManager private constructor() {

    class HeaderParameterConfig {
        val productName: String = "ZebraEnglish"
    }

    private val headerParameterConfig = HeaderParameterConfig()

    /** Whether the server lets the app run in review mode; off until the app's config turns it on. */
    var reviewModeFeatureEnabled: Boolean = false

    fun getHeaderParameterConfig(): HeaderParameterConfig = headerParameterConfig

    companion object {
        private val INSTANCE = NetConfigManager()

        @JvmStatic
        fun getInstance(): NetConfigManager = INSTANCE
    }
}
