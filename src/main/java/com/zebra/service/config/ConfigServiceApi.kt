package com.zebra.service.config

/** Entry to the app's remote configuration (switches). */
object ConfigServiceApi {
    @get:JvmName("switchManagerValue")
    val switchManager: SwitchManager = SwitchManager()

    /** The same manager, for the callers that ask for it as a function. */
    @JvmStatic
    fun getSwitchManager(): SwitchManager = switchManager

    @JvmStatic
    fun isSwitchOn(key: String, default: Boolean): Boolean = switchManager.isSwitchOn(key, default)

    @JvmStatic
    fun getBoolean(key: String, default: Boolean): Boolean = switchManager.getBoolean(key, default)

    @JvmStatic
    fun getBooleanConfig(key: String, default: Boolean): Boolean = switchManager.getBoolean(key, default)
}
